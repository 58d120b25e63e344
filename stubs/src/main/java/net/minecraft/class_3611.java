// Stand-in for the game's Fluid.
package net.minecraft;

public class class_3611 {
}
