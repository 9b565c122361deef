// Stand-in for Minecraft's ItemStack (class_1799): an item and a count.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 other) {
        return !isEmpty() && item == other;
    }

    public void method_7934(int amount) {
        // The count is clamped at zero here; Minecraft lets it go negative, though the stack then
        // reads as empty.
        count = Math.max(0, count - amount);
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }
}
