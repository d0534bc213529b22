// Stand-in for Minecraft's client; the client itself is not stood in.
package net.minecraft.client;

public class Minecraft { }
