// Stand-in launcher: does the host's part in place of Minecraft, Fabric Loader and Mod Menu. It starts the client,
// calls the entrypoints of fabric.mod.json, ticks, and hands on the keys and clicks typed on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Main {
    private static volatile long ticks;
    private static class_437 shown;
    private static ModMenuApi modMenu;

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        Thread ticker = new Thread(() -> {
            while (true) {
                try {
                    client.tick();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // This prints only when the screen changed since the last print.
                if (client.screen != shown) print(client.screen);
                ticks++;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        ticker.setDaemon(true);
        ticker.start();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String command = line.trim();
            if (command.startsWith("wait")) {
                Thread.sleep(Long.parseLong(command.substring(4).trim()));
                continue;
            }
            // one tick apart: the next line is handed on once this one has run
            long queued = ticks;
            client.method_63588(() -> command(client, command));
            while (ticks < queued + 2) Thread.sleep(5);
        }
        Thread.sleep(1000);
        System.exit(0);
    }

    // creates the client with its player, then calls the mod's main and client entrypoints, as Fabric Loader does
    public static class_310 start() throws Exception {
        class_310 client = new class_310();
        client.field_1724 = new class_746(new class_634());
        for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        // Only the first modmenu entrypoint is used.
        modMenu = (ModMenuApi) entrypoints("modmenu").get(0);
        for (class_304 key : class_304.ALL)
            System.out.println("key " + key.translationKey + " " + (key.code == -1 ? "none" : String.valueOf((char) key.code)));
        return client;
    }

    static List<Object> entrypoints(String name) throws Exception {
        List<Object> list = new ArrayList<>();
        JsonElement json = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement entrypoint : json.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(name))
            list.add(Class.forName(entrypoint.getAsString()).getConstructor().newInstance());
        return list;
    }

    // runs one typed line on the client thread
    public static void command(class_310 client, String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "hold" -> client.field_1724.mainHand = rest.isEmpty() ? new class_1799() : new class_1799(rest);
            // The code is the upper-cased first letter, so "press z" and "press Z" reach the same
            // binding.
            case "press", "release" -> class_304.setKeyPressed(Character.toUpperCase(rest.charAt(0)), words[0].equals("press"));
            case "bind" -> {
                String[] bind = rest.split(" ");
                for (class_304 key : class_304.ALL)
                    if (key.translationKey.equals(bind[0])) key.code = Character.toUpperCase(bind[1].charAt(0));
            }
            case "click" -> {
                for (class_339 widget : client.screen.children)
                    if (widget instanceof class_4185 button && button.label.getString().startsWith(rest)) button.press();
                print(client.screen);
            }
            case "type" -> {
                for (class_339 widget : client.screen.children)
                    if (widget instanceof class_342 field) field.method_1852(rest);
                print(client.screen);
            }
            case "close" -> client.screen.method_25419();
            // Mod Menu's config button
            case "modmenu" -> client.method_1507(modMenu.getModConfigScreenFactory().create(client.screen));
            default -> System.out.println("unknown command: " + line);
        }
    }

    private static void print(class_437 screen) {
        shown = screen;
        if (screen == null) {
            System.out.println("screen: none");
            return;
        }
        System.out.println("screen: " + screen.title.getString());
        for (class_339 widget : screen.children) {
            String text = widget instanceof class_342 field ? ": " + field.text : "";
            System.out.println("  " + widget.label.getString() + text + (widget.field_22763 ? "" : " (inactive)"));
        }
    }
}
