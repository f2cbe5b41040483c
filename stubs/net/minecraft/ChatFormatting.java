// Stand-in for Minecraft's ChatFormatting, as section-sign codes.
package net.minecraft;

public enum ChatFormatting {
    RED("§c"), YELLOW("§e"), GREEN("§a");

    public final String code;
    ChatFormatting(String code) { this.code = code; }
}
