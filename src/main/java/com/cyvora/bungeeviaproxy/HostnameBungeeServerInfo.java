/*
 * Gives a BungeeCord ServerInfo whose equality and hash depend on the address's host name and port
 * rather than its resolved IP. wrap copies the name, address, MOTD and restricted flag into this
 * subclass, and returns an already wrapped instance as is. unwrap copies them back into a plain
 * BungeeServerInfo. equals and hashCode both read getAddress(), so they stay consistent.
 */
package com.cyvora.bungeeviaproxy;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Objects;

import net.md_5.bungee.BungeeServerInfo;
import net.md_5.bungee.api.config.ServerInfo;

/**
 * サーバーのIPアドレスではなく、ホスト名とポートでServerInfoの同一性を判定する
 *
 * @see net.md_5.bungee.BungeeServerInfo
 *
 */
public class HostnameBungeeServerInfo extends BungeeServerInfo {
    public HostnameBungeeServerInfo(final String name, final SocketAddress address, final String motd, final boolean restricted) {
        super(name, address, motd, restricted);
    }

    public static ServerInfo wrap(final ServerInfo serverInfo) {
        if (serverInfo instanceof HostnameBungeeServerInfo)
            return serverInfo;
        return new HostnameBungeeServerInfo(serverInfo.getName(), serverInfo.getSocketAddress(), serverInfo.getMotd(), serverInfo.isRestricted());
    }

    public static ServerInfo unwrap(final ServerInfo serverInfo) {
        if (!(serverInfo instanceof HostnameBungeeServerInfo))
            return serverInfo;
        return new BungeeServerInfo(serverInfo.getName(), serverInfo.getSocketAddress(), serverInfo.getMotd(), serverInfo.isRestricted());
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof ServerInfo))
            return false;
        final InetSocketAddress address = getAddress();
        final InetSocketAddress objAddress = ((ServerInfo) obj).getAddress();
        // Two null addresses count as equal, which matches hashCode returning 0 for a null
        // address.
        if (address == null && objAddress == null) {
            return true;
        } else if (address != null && objAddress != null) {
            // The IP is ignored, so two entries naming the same host and port match even if they
            // resolve differently.
            return Objects.equals(address.getHostName(), objAddress.getHostName()) && address.getPort() == objAddress.getPort();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final InetSocketAddress address = getAddress();
        if (address == null)
            return 0;
        int result = 17;
        // For port 25565 this gives 31*17+25565 = 26092 before the host name is mixed in.
        result = 31 * result + address.getPort();
        if (address.getHostName() != null)
            result = 31 * result + address.getHostName().hashCode();
        return result;
    }
}
