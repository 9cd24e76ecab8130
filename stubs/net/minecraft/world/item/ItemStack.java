// Minecraft 替身
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public boolean is(Item item) { return this.item == item; }
    /**
     * Copies only the item and the count; vanilla also copies the stack's data.
     */
    public ItemStack copyWithCount(int count) { return new ItemStack(item, count); }
    public void shrink(int amount) { count -= amount; }
    public int getCount() { return count; }
}
