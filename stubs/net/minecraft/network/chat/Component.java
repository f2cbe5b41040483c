// Stand-in for Minecraft's chat Component: text() gives each part with its colour code.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text) {
    public static Component literal(String text) { return new Component(text); }
    public Component append(Component part) { return new Component(text + part.text); }
    public Component withStyle(ChatFormatting style) { return new Component(style.code + text); }
}
