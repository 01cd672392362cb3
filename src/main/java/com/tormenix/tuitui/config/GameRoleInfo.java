package com.tormenix.tuitui.config;

/**
 * The role values that HtProtectManager hands to the anti-cheat service, handed in by the game
 * through the setters. The product id starts as the app's configured value (a placeholder here);
 * the rest start empty.
 */
public class GameRoleInfo {
    private static String productId = "htprotect-product-id";
    private static String businessId = "";
    private static String roleId = "";
    private static String roleName = "";
    private static String roleAccount = "";
    private static String roleServer = "";
    private static String serverId = "";
    private static final GameJson gameJson = new GameJson();

    /** The game's own JSON text that goes with the role info. */
    public static class GameJson {
        private String json = "{}";

        public String toJsonString() { return json; }
    }

    public static String getProductId() { return productId; }
    public static void setProductId(String value) { productId = value; }
    public static String getBusinessId() { return businessId; }
    public static void setBusinessId(String value) { businessId = value; }
    public static String getRoleId() { return roleId; }
    public static void setRoleId(String value) { roleId = value; }
    public static String getRoleName() { return roleName; }
    public static void setRoleName(String value) { roleName = value; }
    public static String getRoleAccount() { return roleAccount; }
    public static void setRoleAccount(String value) { roleAccount = value; }
    public static String getRoleServer() { return roleServer; }
    public static void setRoleServer(String value) { roleServer = value; }
    public static String getServerId() { return serverId; }
    public static void setServerId(String value) { serverId = value; }
    public static GameJson getGameJson() { return gameJson; }
    public static void setGameJson(String value) { gameJson.json = value; }
}
