// Stand-in for the game's Enchantment: the game's enchantments registered at their ids.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment[] enchantmentsList = new Enchantment[256];

    static {
        int[] ids = {0, 1, 2, 3, 4, 5, 6, 7, 16, 17, 18, 19, 20, 21, 32, 33, 34, 35, 48, 49, 50, 51, 61, 62};
        String[] names = {"protect.all", "protect.fire", "protect.fall", "protect.explosion", "protect.projectile",
                "oxygen", "waterWorker", "thorns", "damage.all", "damage.undead", "damage.arthropods", "knockback",
                "fire", "lootBonus", "digging", "untouching", "durability", "lootBonusDigger", "arrowDamage",
                "arrowKnockback", "arrowFire", "arrowInfinite", "lootBonusFishing", "fishingSpeed"};
        for (int i = 0; i < ids.length; ++i) {
            enchantmentsList[ids[i]] = new Enchantment(ids[i], names[i]);
        }
    }

    /**
     * Only the id and name are kept; the game's enchantments also carry a weight, a type and level
     * limits.
     */
    public final int effectId;
    private final String name;

    private Enchantment(int effectId, String name) {
        this.effectId = effectId;
        this.name = name;
    }

    public String getName() {
        return "enchantment." + name;
    }
}
