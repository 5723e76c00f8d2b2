/*
 * Groups the Private Use Area characters that stand for each click icon, two per icon. find
 * returns the earliest index of either character in a string, or -1 if neither occurs.
 */
package fenleren.lazywynnspellcaster.spells;

public enum SpellIcon {
    LEFT('\uE100', '\uE103'),
    RIGHT('\uE101', '\uE104'),
    NONE('\uE102', '\uE105'),
    ARROW('\uE106', '\uE013');
    
    private final char[] chars;
    
    SpellIcon(char... chars) {
        this.chars = chars;
    }
    
    public int find(String s) {
        int first = -1;
        for (char c : this.chars) {
            int index = s.indexOf(c);
            if (index != -1 && (first == -1 || index < first)) first = index;
        }
        
        return first;
    }
}
