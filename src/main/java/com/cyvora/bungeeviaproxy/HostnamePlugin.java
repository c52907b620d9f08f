/*
 * Replaces each entry of the proxy's server map in place, mapping every value through
 * HostnameBungeeServerInfo.wrap on enable and through unwrap on disable.
 */
package com.cyvora.bungeeviaproxy;

import net.md_5.bungee.api.plugin.Plugin;

/** 有効な間、全サーバーをHostnameBungeeServerInfoで包む */
public class HostnamePlugin extends Plugin {
    @Override
    public void onEnable() {
        getProxy().getServers().replaceAll((name, info) -> HostnameBungeeServerInfo.wrap(info));
    }

    @Override
    public void onDisable() {
        getProxy().getServers().replaceAll((name, info) -> HostnameBungeeServerInfo.unwrap(info));
    }
}
