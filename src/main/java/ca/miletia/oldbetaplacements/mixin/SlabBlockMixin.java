/*
 * Mixin into class_2482 that, while ModConfig.useBottomFirstSlabPlacement is true, adjusts the
 * state returned by method_9605 according to what already occupies the placement position. When
 * that occupant is a class_2482 with a field_11501 value, the existing value decides the outcome.
 * Otherwise a field_12679 result is turned into field_12681.
 */
package ca.miletia.oldbetaplacements.mixin;

import ca.miletia.oldbetaplacements.ModConfig;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2482.class)
public class SlabBlockMixin {
    
    @Inject(method = "method_9605", at = @At("RETURN"), cancellable = true)
    private void forceBottomPlacement(class_1750 context, CallbackInfoReturnable<class_2680> cir) {
        if (ModConfig.useBottomFirstSlabPlacement) {
            class_2680 state = cir.getReturnValue();
            
            if (state != null && state.method_28498(class_2482.field_11501)) {
                class_2338 pos = context.method_8037();
                class_1922 world = context.method_8045();
                // This is the state already at the position before placement, not the state being
                // placed.
                class_2680 existingState = world.method_8320(pos);
                
                // Only a class_2482 block that carries field_11501 is inspected; any other
                // occupant, or one lacking the property, goes to the else branch.
                if (existingState.method_26204() instanceof class_2482 && existingState.method_28498(class_2482.field_11501)) {
                    class_2771 existingType = existingState.method_11654(class_2482.field_11501);
                    
                    if (existingType == class_2771.field_12681) { 
                        //bottom slab exists, keep the vanilla result
                        return;
                    }
                    
                    if (existingType == class_2771.field_12679) { 
                        //existing top slab - the bottom half fills it: double slab
                        cir.setReturnValue(state.method_11657(class_2482.field_11501, class_2771.field_12682));
                        return;
                    }
                    
                    if (existingType == class_2771.field_12682) {
                        //remaining slab type - cancel placement
                        cir.setReturnValue(null); 
                        return;
                    }
                } else {
                    //place on bottom if its empty!
                    class_2771 currentType = state.method_11654(class_2482.field_11501);
                    
                    // Example: a field_12679 result becomes field_12681, while a field_12681 or
                    // field_12682 result passes through unchanged; no return is needed because
                    // this is the last step.
                    if (currentType == class_2771.field_12679) {
                        cir.setReturnValue(state.method_11657(class_2482.field_11501, class_2771.field_12681));
                    }
                }
            }
        }
    }
}
