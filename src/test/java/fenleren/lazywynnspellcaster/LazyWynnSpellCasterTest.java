package fenleren.lazywynnspellcaster;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import fenleren.lazywynnspellcaster.config.Config;
import fenleren.lazywynnspellcaster.config.ConfigScreen;
import fenleren.lazywynnspellcaster.spells.SpellCaster;
import fenleren.lazywynnspellcaster.spells.SpellCombo;
import fenleren.lazywynnspellcaster.spells.SpellKey;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// drives the mod as the host does, through the stand-in launcher's own start and commands
class LazyWynnSpellCasterTest {
    static class_310 client;
    /**
     * This is the connection stub's own list, so clearing it in reset() empties what later
     * assertions read.
     */
    static List<class_2596<?>> sent;

    /**
     * The records compare by value, so a sent right click equals this only if it carries sequence
     * 0 and the 30 and -10 facing set in start().
     */
    static final class_2886 RIGHT = new class_2886(class_1268.field_5808, 0, 30f, -10f);
    static final class_2879 LEFT = new class_2879(class_1268.field_5808);

    @BeforeAll
    static void start() throws Exception {
        client = Main.start();
        client.field_1724.yaw = 30f;
        client.field_1724.pitch = -10f;
        sent = client.field_1724.field_3944.sent;
    }

    @BeforeEach
    void reset() throws InterruptedException {
        // Lifts every key the tests use, including K bound by the config test. The sleep gives
        // packets still due from the last test time to arrive before sent is cleared.
        for (String key : new String[] {"Z", "X", "C", "V", "K"}) run("release " + key);
        Thread.sleep(300);
        sent.clear();
        // The caster is a singleton that outlives each test, so its casting state is ended here
        // too.
        SpellCaster.getInstance().endCasting();
        Config.setBuffer(true);
        Config.setKeyDelay(25);
        client.method_1507(null);
    }

    // one typed line, then the tick that runs it
    static void run(String line) {
        // Queued tasks run at the start of tick(), before the END_CLIENT_TICK listeners, so the
        // mod sees the change within this same tick.
        client.method_63588(() -> Main.command(client, line));
        client.tick();
    }

    // well before the caster's 1200 ms time-out
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms and fails with "timed out" once a second passes without the condition
        // holding.
        for (long end = System.currentTimeMillis() + 1000; !condition.getAsBoolean(); Thread.sleep(10))
            assertTrue(System.currentTimeMillis() < end, "timed out");
    }

    static String label(int widget) {
        // Widgets are indexed in the order the screen added them: 0 is the buffer button, 1 the
        // mouse-inputs button.
        return client.screen.children.get(widget).label.getString();
    }

    @Test
    void loadingRegistersSpellKeysAndUnboundConfigKey() {
        // substring(20) drops the first 20 characters of each key. Codes are character codes, so
        // 90 is Z, 88 X, 67 C and 86 V, while -1 is unbound.
        assertEquals(List.of("first_spell 90", "second_spell 88", "third_spell 67", "fourth_spell 86", "config -1"),
                class_304.ALL.stream().map(key -> key.translationKey.substring(20) + " " + key.code).toList());
    }

    @Test
    void spellKeyCastsCombo() throws InterruptedException {
        run("hold Class Req: Mage/Dark Wizard");
        run("press Z");
        run("release Z");
        await(() -> sent.size() == 3);
        assertEquals(List.of(RIGHT, LEFT, RIGHT), sent);
    }

    @Test
    void archerClicksMirroredAndNoClassSendsNothing() throws InterruptedException {
        run("hold Class Req: Archer/Hunter");
        run("press Z");
        await(() -> sent.size() == 3);
        // For the archer, the first spell arrives with left and right swapped.
        assertEquals(List.of(LEFT, RIGHT, LEFT), sent);
        // Called mid-test to clear packets and casting before the second case.
        reset();
        run("hold Rare Item");
        run("press Z");
        // With no class line nothing is sent, yet the press is kept: holding a class item later
        // casts without a new press.
        Thread.sleep(200);
        assertEquals(List.of(), sent);
        run("hold Class Req: Mage/Dark Wizard");
        await(() -> sent.size() == 3);
    }

    @Test
    void bufferOffCastsOncePerPressAndIgnoresSecondSpell() throws InterruptedException {
        // With the buffer off, holding Z casts once, and X pressed meanwhile adds nothing over
        // about ten ticks.
        Config.setBuffer(false);
        run("hold Class Req: Warrior/Knight");
        run("press Z");
        run("press X");
        for (int i = 0; i < 10; i++) {
            client.tick();
            Thread.sleep(30);
        }
        assertEquals(List.of(RIGHT, LEFT, RIGHT), sent);
    }

    @Test
    void bufferOnCastsAgainWhileHeld() throws InterruptedException {
        // C is the third spell. With the buffer on, the held key repeats the cast, so the first
        // six packets are its combo twice.
        run("hold Class Req: Shaman/Skyseer");
        run("press C");
        await(() -> {
            client.tick();
            return sent.size() >= 6;
        });
        assertEquals(List.of(RIGHT, LEFT, LEFT, RIGHT, LEFT, LEFT), sent.subList(0, 6));
    }

    @Test
    void configKeyOpensScreen() {
        // The config key starts unbound (-1), so it is bound first.
        run("bind lazywynnspellcaster.config K");
        run("press K");
        client.tick();
        assertInstanceOf(ConfigScreen.class, client.screen);
        run("close");
        assertNull(client.screen);
    }

    @Test
    void modMenuOpensScreenAndCloseReturnsToParent() {
        run("modmenu");
        class_437 parent = client.screen;
        // The first modmenu screen becomes the parent of the second, and close must return to it.
        run("modmenu");
        assertInstanceOf(ConfigScreen.class, client.screen);
        assertNotSame(parent, client.screen);
        run("close");
        assertSame(parent, client.screen);
    }

    @Test
    void screenChangesSettings() {
        run("modmenu");
        run("click Buffer");
        assertFalse(Config.isBuffer());
        assertEquals("Buffer: OFF", label(0));
        // type fills every text field on the screen, here the key-delay field.
        run("type 40");
        assertEquals(40, Config.getKeyDelay());
    }

    @Test
    void delayFieldClampsAndKeepsDelayOnBadTextAndMouseButtonInactive() {
        run("modmenu");
        // 10 leaves the delay at 25, while 5000 is clamped to 1000.
        run("type 10");
        assertEquals(25, Config.getKeyDelay());
        run("type 5000");
        assertEquals(1000, Config.getKeyDelay());
        run("type abc");
        run("type");
        assertEquals(1000, Config.getKeyDelay());
        // This button is inactive, so press() skips its callback and the setting stays off.
        run("click Disable");
        assertFalse(Config.isDisableMouseInputs());
        assertEquals("Disable Mouse Inputs: OFF", label(1));
    }

    @Test
    void currentComboReadsActionBarIcons() {
        // The expected lists are what getCurrentCombo reads from these overlay icon strings. A
        // null overlay gives an empty combo.
        client.field_1705.field_2018 = class_2561.method_43470("\uE101-\uE100-\uE102");
        assertEquals(List.of(SpellKey.RIGHT, SpellKey.LEFT), SpellCombo.getCurrentCombo());
        client.field_1705.field_2018 = class_2561.method_43470("\uE103-\uE104-\uE104");
        assertEquals(List.of(SpellKey.LEFT, SpellKey.RIGHT, SpellKey.RIGHT), SpellCombo.getCurrentCombo());
        client.field_1705.field_2018 = class_2561.method_43470("\uE104-\uE100-\uE101");
        assertEquals(List.of(SpellKey.RIGHT, SpellKey.LEFT, SpellKey.RIGHT), SpellCombo.getCurrentCombo());
        client.field_1705.field_2018 = null;
        assertEquals(List.of(), SpellCombo.getCurrentCombo());
    }
}
