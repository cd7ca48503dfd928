// Stand-in for Minecraft (the host is not rebuilt here): the connection a packet came on; the stand-in has no network.
package net.minecraft.network;

public class NetworkManager {
}
