// Stand-in for Minecraft's ActionResult (class_1269): PASS and SUCCESS.
package net.minecraft;

public enum class_1269 {
    field_5811("PASS"),
    field_5812("SUCCESS");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
