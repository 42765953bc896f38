/*
 * Static holders for application attributes filled by ApplicationMidlet.readConfig; SmIdint holds
 * SmId parsed.
 */
package game;

public class ConfigValue {
	public static String Zid;
	public static String isOFi;
	public static String AppName;
	public static String AppVer;
	public static String VendorName;
	public static String SmId;
	public static String OnOffPath;
	public static String WwwPath;
	public static String innerID;
	public static int SmIdint;
	
}
