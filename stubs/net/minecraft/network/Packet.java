// Stand-in for Minecraft (the host is not rebuilt here): a packet; the stand-in has no network.
package net.minecraft.network;

public abstract class Packet {
}
