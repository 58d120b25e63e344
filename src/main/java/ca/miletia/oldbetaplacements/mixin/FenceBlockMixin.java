/*
 * Mixin into class_2354 that, while ModConfig.doFencesConnect is false, rewrites the states
 * returned by two hooked methods so that sides link only to class_2354 or class_2349 blocks. The
 * method_9605 hook runs when the placement method returns and checks all four neighbours through
 * isFenceOrGate. The method_9559 hook runs on a neighbour update and checks only the neighbour in
 * the given direction. Both leave the original result untouched when the flag is true or the
 * result is null.
 */
package ca.miletia.oldbetaplacements.mixin;

import ca.miletia.oldbetaplacements.ModConfig;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2354;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3612;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2354.class)
public class FenceBlockMixin {
    
    @Inject(method = "method_9605", at = @At("RETURN"), cancellable = true)
    private void preventInitialConnections(class_1750 context, CallbackInfoReturnable<class_2680> cir) {
        if (!ModConfig.doFencesConnect) {
            class_2680 state = cir.getReturnValue();
            
            if (state != null) {
                // Each side property is cleared only if the state has it and no fence or fence gate
                // is on that side; setting a property the state lacks is not attempted.
                if (state.method_28498(class_2741.field_12489) && !isFenceOrGate(context, class_2350.field_11043)) {
                    state = state.method_11657(class_2741.field_12489, false); 
                }
                if (state.method_28498(class_2741.field_12487) && !isFenceOrGate(context, class_2350.field_11034)) {
                    state = state.method_11657(class_2741.field_12487, false); 
                }
                if (state.method_28498(class_2741.field_12540) && !isFenceOrGate(context, class_2350.field_11035)) {
                    state = state.method_11657(class_2741.field_12540, false); 
                }
                if (state.method_28498(class_2741.field_12527) && !isFenceOrGate(context, class_2350.field_11039)) {
                    state = state.method_11657(class_2741.field_12527, false); 
                }
                
                // Recomputed from the fluid at the placement position: true only when method_15772
                // returns exactly class_3612.field_15910, and false for any other fluid or none,
                // whatever the original had chosen.
                if (state.method_28498(class_2741.field_12508)) {
                    state = state.method_11657(class_2741.field_12508, 
                        context.method_8045().method_8316(context.method_8037()).method_15772() == class_3612.field_15910);
                }
                
                // Written back even when no property changed, which just re-sets an equal state.
                cir.setReturnValue(state);
            }
        }
    }
    
    /**
     * Reads the block one step in the given direction from the placement position in the context's
     * world; any block that is neither class_2354 nor class_2349, air included, counts as no link.
     */
    private static boolean isFenceOrGate(class_1750 context, class_2350 direction) {
        class_2248 block = context.method_8045().method_8320(context.method_8037().method_10093(direction)).method_26204();
        return block instanceof class_2354 || block instanceof class_2349;
    }
    
    /**
     * method_9559 receives one neighbour direction, so this hook corrects only that side and the
     * other three keep whatever the state already held.
     */
    @Inject(method = "method_9559", at = @At("RETURN"), cancellable = true)
    private void preventConnectionsToNonFences(class_2680 state, class_2350 direction, class_2680 neighborState, 
            class_1936 world, class_2338 pos, class_2338 neighborPos, CallbackInfoReturnable<class_2680> cir) {
        
        if (!ModConfig.doFencesConnect) {
            class_2680 newState = cir.getReturnValue();
            
            if (newState != null) {
                // Example: an update from field_11043 sets field_12489 false when the neighbour is
                // any block other than class_2354 or class_2349; an update from a direction
                // outside the four listed leaves the state unchanged.
                if (!(neighborState.method_26204() instanceof class_2354) && 
                    !(neighborState.method_26204() instanceof class_2349)) {
                    
                    if (direction == class_2350.field_11043 && newState.method_28498(class_2741.field_12489)) {
                        newState = newState.method_11657(class_2741.field_12489, false);
                    } else if (direction == class_2350.field_11034 && newState.method_28498(class_2741.field_12487)) {
                        newState = newState.method_11657(class_2741.field_12487, false);
                    } else if (direction == class_2350.field_11035 && newState.method_28498(class_2741.field_12540)) {
                        newState = newState.method_11657(class_2741.field_12540, false);
                    } else if (direction == class_2350.field_11039 && newState.method_28498(class_2741.field_12527)) {
                        newState = newState.method_11657(class_2741.field_12527, false);
                    }
                } else {
                    // In this branch the side is forced true whenever the neighbour is class_2354
                    // or class_2349, regardless of what the original method_9559 decided.
                    if (direction == class_2350.field_11043 && newState.method_28498(class_2741.field_12489)) {
                        newState = newState.method_11657(class_2741.field_12489, true);
                    } else if (direction == class_2350.field_11034 && newState.method_28498(class_2741.field_12487)) {
                        newState = newState.method_11657(class_2741.field_12487, true);
                    } else if (direction == class_2350.field_11035 && newState.method_28498(class_2741.field_12540)) {
                        newState = newState.method_11657(class_2741.field_12540, true);
                    } else if (direction == class_2350.field_11039 && newState.method_28498(class_2741.field_12527)) {
                        newState = newState.method_11657(class_2741.field_12527, true);
                    }
                }
                
                cir.setReturnValue(newState);
            }
        }
    }
}
