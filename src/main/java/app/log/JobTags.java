/*
 * Holds one public, mutable static string field that starts as "Job".
 */
package app.log;

public final class JobTags {
    public static String tag = "Job";
}
