// NeoForge 替身
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
