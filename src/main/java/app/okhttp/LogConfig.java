/*
 * Static flag that OkHttpFinal.init sets from the config's debug value.
 */
package app.okhttp;

class LogConfig {

	static boolean enabled = false;
}
