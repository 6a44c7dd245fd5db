/*
 * Declares an empty class with no members or supertype.
 */
package cn.quamenix.yalpuz.activity;

public class SplashActivity {
}
