/*
 * Holds the current VrRenderer in an observable delegate and reports each replacement to an
 * optional two-argument listener. VrController.setRenderer writes the delegate with PROPERTIES[0]
 * as the key, and getRenderer reads it back with the same key.
 */
package app.vr;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import core.UnitValue;
import functions.Callback2;
import observable.ObservableValue;
import player.vr.VrRenderer;
import property.Property;
import reference.MutablePropertyRef1;
import reference.ReflectionSupport;

public final class VrRendererHolder {
    public static final Property<Object>[] PROPERTIES;
    /**
     * While this is null, renderer changes still take effect but nobody is told about them.
     */
    public Callback2<? super VrRenderer, ? super VrRenderer, UnitValue> rendererChangeListener;
    public final RendererDelegate rendererDelegate;

    static {
        Property[] properties = new Property[1];
        MutablePropertyRef1 rendererReference = new MutablePropertyRef1(VrRendererHolder.class, "renderer", "getRenderer()Lcom/bitmovin/player/api/vr/VrRenderer;", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        properties[0] = rendererReference;
        PROPERTIES = properties;
    }

    // Notifies the change listener with the previous and the new renderer
    public static final class RendererDelegate extends ObservableValue {
        public final VrRendererHolder holder;

        public RendererDelegate(Object initialValue, VrRendererHolder holder) {
            super(initialValue);
            this.holder = holder;
        }

        @Override
        public final void afterChange(Property property, Object oldValue, Object newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            VrRenderer newRenderer = (VrRenderer) newValue;
            VrRenderer oldRenderer = (VrRenderer) oldValue;
            Callback2 listener = this.holder.rendererChangeListener;
            if (listener != null) {
                // Arguments go old first, then new.
                listener.invoke(oldRenderer, newRenderer);
            }
        }
    }

    public VrRendererHolder(VrRenderer vrRenderer) {
        // The starting renderer is the one the constructor receives, e.g. from
        // VrRendererHolderFactory.
        this.rendererDelegate = new RendererDelegate(vrRenderer, this);
    }

    public final VrRenderer getRenderer() {
        return (VrRenderer) this.rendererDelegate.getValue(this, PROPERTIES[0]);
    }
}
