/*
 * Mixin into class_2510 that rewrites the states from method_9605 and method_9559 according to two
 * ModConfig flags. On placement, field_12518 is forced to class_2760.field_12617 unless
 * doUpsideDownStairsExist is true, and field_12503 is forced to class_2778.field_12710 unless
 * doStairsConnect is true. Neighbour updates re-apply only the field_12503 rule, so a later update
 * cannot undo the value set at placement.
 */
package ca.miletia.oldbetaplacements.mixin;

import ca.miletia.oldbetaplacements.ModConfig;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2760;
import net.minecraft.class_2778;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2510.class)
public class StairsBlockMixin {
    
    @Inject(method = "method_9605", at = @At("RETURN"), cancellable = true)
    private void forceRightSideUp(class_1750 context, CallbackInfoReturnable<class_2680> cir) {
        // Unlike the other hooks, this one checks the flags after the null check, so it sets the
        // return value for any non-null state even when both flags are true.
        class_2680 state = cir.getReturnValue();
        
        if (state != null) {
            if (!ModConfig.doUpsideDownStairsExist) {
                state = state.method_11657(class_2741.field_12518, class_2760.field_12617);
            }
            
            if (!ModConfig.doStairsConnect && state.method_28498(class_2741.field_12503)) {
                state = state.method_11657(class_2741.field_12503, class_2778.field_12710); // Always straight
            }
            
            cir.setReturnValue(state);
        }
    }
    
    // prevent stairs from forming corners when neighbors update
    @Inject(method = "method_9559", at = @At("RETURN"), cancellable = true)
    private void preventCornerConnections(class_2680 state, class_2350 direction, class_2680 neighborState, 
            class_1936 world, class_2338 pos, class_2338 neighborPos, CallbackInfoReturnable<class_2680> cir) {
        
        if (!ModConfig.doStairsConnect) {
            class_2680 newState = cir.getReturnValue();
            
            // With doStairsConnect false, field_12503 therefore stays field_12710 through every
            // neighbour update as well as at placement.
            if (newState != null && newState.method_28498(class_2741.field_12503)) {
                cir.setReturnValue(newState.method_11657(class_2741.field_12503, class_2778.field_12710));
            }
        }
    }
}
