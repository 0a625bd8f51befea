/*
 * Holds daycount, a static int that is shared by the whole process and never reset here.
 */
package velmebex.onelife2care.com.electricmusicstudio;

public class PrivacyPolicy {
    public static int daycount;
}
