/*
 * Runs the plugin against a one-server map to check that repeated enable and disable are no-ops,
 * keep field values, and set which servers count as equal.
 */
package com.cyvora.bungeeviaproxy;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.net.*;
import java.util.*;

import net.md_5.bungee.BungeeServerInfo;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import org.junit.Test;

public class HostnamePluginTest {
    @Test
    public void wrapsAndUnwraps() throws Exception {
        final Map<String, ServerInfo> servers = new HashMap<>();
        servers.put("a", server("a", 1));
        final HostnamePlugin plugin = mock(HostnamePlugin.class, CALLS_REAL_METHODS);
        // Every method of the mocked proxy answers with the local map, so getServers hands the
        // plugin that map to rewrite.
        doReturn(mock(ProxyServer.class, call -> servers)).when(plugin).getProxy();

        plugin.onEnable();
        final ServerInfo wrapped = servers.get("a");
        plugin.onEnable();
        // A second enable must keep the same wrapper rather than wrapping it again.
        assertSame(wrapped, servers.get("a"));
        assertEquals(values(server("a", 1)), values(wrapped));
        final ServerInfo otherIp = new BungeeServerInfo("b", new InetSocketAddress(InetAddress.getByAddress("a", new byte[4]), 1), null, false);
        // Name, MOTD, restriction and resolution differ here, yet equality is expected because
        // host a and port 1 match.
        assertEquals(wrapped, otherIp);
        assertEquals(HostnameBungeeServerInfo.wrap(otherIp).hashCode(), wrapped.hashCode());
        assertFalse(wrapped.equals(server("a", 2)) || wrapped.equals(server("b", 1)) || wrapped.equals("a"));

        plugin.onDisable();
        final ServerInfo unwrapped = servers.get("a");
        plugin.onDisable();
        assertSame(unwrapped, servers.get("a"));
        assertNotEquals(unwrapped, otherIp);
        assertEquals(values(server("a", 1)), values(unwrapped));
    }

    private static ServerInfo server(final String host, final int port) {
        // The name stays a whatever host is given, so server("b", 1) differs from the wrapped
        // entry only by host.
        return new BungeeServerInfo("a", InetSocketAddress.createUnresolved(host, port), "hi", true);
    }

    private static Object values(final ServerInfo server) {
        return Arrays.asList(server.getName(), server.getSocketAddress(), server.getMotd(), server.isRestricted());
    }
}
