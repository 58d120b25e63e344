/*
 * Mixin into class_2341 whose placement hook, when canButtonsBePlacedVertically is false, changes
 * a returned field_11007 value of field_12475 or field_12473 to field_12471. It acts only when the
 * instance is a class_2269, so other subclasses of class_2341 keep their original placement.
 */
package ca.miletia.oldbetaplacements.mixin;

import ca.miletia.oldbetaplacements.ModConfig;

import net.minecraft.class_1750;
import net.minecraft.class_2269;
import net.minecraft.class_2341;
import net.minecraft.class_2680;
import net.minecraft.class_2738;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2341.class)
public class WallMountedBlockMixin {
    
    @Inject(method = "method_9605", at = @At("RETURN"), cancellable = true)
    private void preventTopBottomPlacement(class_1750 context, CallbackInfoReturnable<class_2680> cir) {
        // The cast to Object lets the instanceof compile, because the mixin class is not declared
        // as a subtype of class_2269; at runtime this is the target instance.
        if (!ModConfig.canButtonsBePlacedVertically && (Object)this instanceof class_2269) {
            class_2680 state = cir.getReturnValue();
            
            if (state != null && state.method_28498(class_2341.field_11007)) {
                class_2738 face = state.method_11654(class_2341.field_11007);
                
                // Only field_11007 changes; every other property the original method set is kept.
                if (face == class_2738.field_12475 || face == class_2738.field_12473) {
                    cir.setReturnValue(state.method_11657(class_2341.field_11007, class_2738.field_12471));
                }
            }
        }
    }
}
