// Stand-in for the proxy's own BungeeServerInfo.
package net.md_5.bungee;

import java.net.*;
import java.util.Collection;

import net.md_5.bungee.api.*;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.*;

public class BungeeServerInfo implements ServerInfo {
    private final String name, motd;
    private final SocketAddress socketAddress;
    private final boolean restricted;

    public BungeeServerInfo(final String name, final SocketAddress socketAddress, final String motd, final boolean restricted) {
        this.name = name;
        this.socketAddress = socketAddress;
        this.motd = motd;
        this.restricted = restricted;
    }

    public String getName() { return name; }
    public InetSocketAddress getAddress() { return (InetSocketAddress) socketAddress; }
    public SocketAddress getSocketAddress() { return socketAddress; }
    public String getMotd() { return motd; }
    public boolean isRestricted() { return restricted; }
    /**
     * Null here; the real class returns its connected players.
     */
    public Collection<ProxiedPlayer> getPlayers() { return null; }
    public String getPermission() { return null; }
    public boolean canAccess(CommandSender sender) { return false; }
    public void sendData(String channel, byte[] data) { }
    public boolean sendData(String channel, byte[] data, boolean queue) { return false; }
    /**
     * Never calls back, unlike the real class, which pings the server.
     */
    public void ping(Callback<ServerPing> callback) { }
}
