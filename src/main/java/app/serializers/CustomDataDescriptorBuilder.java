/*
 * A one-argument function object that fills in a ClassSerialDescriptorBuilder, used as the builder
 * block of buildClassSerialDescriptor. It captures a flag and a RemoteControlConfig. When invoked,
 * it may first register a receiverStylesheetUrl element, then adds one String element per key of
 * the config's customReceiverConfig map, and returns Unit. The element indices therefore depend on
 * the flag and on the order in which the map yields its keys.
 */
package app.serializers;

import app.cast.RemoteControlConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModuleKt;

import java.util.Iterator;
import java.util.List;

public final class CustomDataDescriptorBuilder extends Lambda implements Function1 {

   public final boolean $hasReceiverStylesheet;
   public final RemoteControlConfig $customData;

   public CustomDataDescriptorBuilder(boolean hasReceiverStylesheet, RemoteControlConfig customData) {
      super(1);
      this.$hasReceiverStylesheet = hasReceiverStylesheet;
      this.$customData = customData;
   }

   @Override
   public final Object invoke(Object argument) {
      ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
      Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
      // When the flag is set, this element takes index 0 and every custom key shifts up by one.
      if (this.$hasReceiverStylesheet) {
         List annotations = CollectionsKt.emptyList();
         KType stringType = Reflection.typeOf(String.class);
         builder.element("receiverStylesheetUrl", SerializersKt.serializer(SerializersModuleKt.getEmptySerializersModule(), stringType).getDescriptor(), annotations, false);
      }

      // every custom receiver config key becomes a String element
      Iterator iterator = this.$customData.customReceiverConfig.keySet().iterator();

      while (iterator.hasNext()) {
         String key = (String) iterator.next();
         List annotations = CollectionsKt.emptyList();
         KType stringType = Reflection.typeOf(String.class);
         SerialDescriptor elementDescriptor = SerializersKt.serializer(SerializersModuleKt.getEmptySerializersModule(), stringType).getDescriptor();
         // Each key is declared non-optional. A key equal to a name already registered, such as
         // receiverStylesheetUrl, is rejected by the builder as a duplicate.
         builder.element(key, elementDescriptor, annotations, false);
      }

      return Unit.INSTANCE;
   }
}
