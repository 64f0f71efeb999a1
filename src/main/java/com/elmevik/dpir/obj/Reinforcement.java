/*
 * Mutable record for one reinforcement recipe: its name, the requirement and target items, the
 * required stone count, and the success and destroy chances. It implements DataCargo by writing
 * each field into a fresh YamlConfiguration under a key named after the field, and deserialize
 * reads the same keys back into this instance and returns it.
 */
package com.elmevik.dpir.obj;

import com.elmevik.dppc.data.DataCargo;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class Reinforcement implements DataCargo {
    private String name;
    private ItemStack requirement;
    private ItemStack target;
    private int requireReinforcementStone;
    private double successChance;
    private double destroyChance;

    /**
     * Leaves the name and items null and the numbers zero until setters or deserialize fill them
     * in.
     */
    public Reinforcement() {

    }

    /**
     * Sets only the name; the items stay null and the stone count and chances stay zero until set.
     */
    public Reinforcement(String name) {
        this.name = name;
    }

    public Reinforcement(String name, ItemStack requirement, ItemStack target, int requireReinforcementStone, double successChance, double destroyChance) {
        this.name = name;
        this.requirement = requirement;
        this.target = target;
        this.requireReinforcementStone = requireReinforcementStone;
        this.successChance = successChance;
        this.destroyChance = destroyChance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemStack getRequirement() {
        return requirement;
    }

    public void setRequirement(ItemStack requirement) {
        this.requirement = requirement;
    }

    public ItemStack getTarget() {
        return target;
    }

    public void setTarget(ItemStack target) {
        this.target = target;
    }

    public int getRequireReinforcementStone() {
        return requireReinforcementStone;
    }

    public void setRequireReinforcementStone(int requireReinforcementStone) {
        this.requireReinforcementStone = requireReinforcementStone;
    }

    public double getSuccessChance() {
        return successChance;
    }

    public void setSuccessChance(double successChance) {
        this.successChance = successChance;
    }

    public double getDestroyChance() {
        return destroyChance;
    }

    public void setDestroyChance(double destroyChance) {
        this.destroyChance = destroyChance;
    }

    @Override
    public YamlConfiguration serialize() {
        // A new configuration is built on every call, so the returned object reflects the fields
        // at call time; ItemStack values are stored through Bukkit's ConfigurationSerializable
        // support, which getItemStack reads back.
        YamlConfiguration data = new YamlConfiguration();
        data.set("name", name);
        data.set("requirement", requirement);
        data.set("target", target);
        data.set("requireReinforcementStone", requireReinforcementStone);
        data.set("successChance", successChance);
        data.set("destroyChance", destroyChance);
        return data;
    }

    @Override
    public Reinforcement deserialize(YamlConfiguration data) {
        this.name = data.getString("name");
        this.requirement = data.getItemStack("requirement");
        this.target = data.getItemStack("target");
        this.requireReinforcementStone = data.getInt("requireReinforcementStone");
        this.successChance = data.getDouble("successChance");
        this.destroyChance = data.getDouble("destroyChance");
        return this;
    }
}
