/*
 * Writes the tyres-state model as an element named by the caller. It contains an optional
 * xsi:type, an optional pressureUnit, and one tyre element per list entry, with all children in
 * the tyres-state namespace. The children go through PressureUnitSerializer and a fresh
 * TyreSerializer each, sharing one nextContext whose model and name are reset each time. No child
 * is required here, so only I/O errors, or errors raised by the child serializers, lead to a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.tyresstate;

import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.Tyre;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class TyresStateSerializer implements IModelSerializer {
   
   private TyresState model = null;

   public Object serialize(SerializationContext serializationContext)  throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      model = (TyresState)context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/tyresState";
      String currentNamespacePrefix = "tyresState";
      // The shared child context binds the tyresState prefix to the tyres-state namespace, so each
      // tyre's inner elements are written in that namespace.
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "tyresState", "http://www.vw.com/mbb/tyresState", context.name);
      
      try {
         if ((context.namespace != null)
         &&(context.namespacePrefix != null)) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if(!context.namespace.equals("http://www.vw.com/mbb/tyresState"))
               writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
         }
         writer.startTag(context.namespace, context.name);
         
         if (context.xsiType != null) {
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("tyresState:").append(context.xsiType).toString());
         }
         
         // There is no else branch, so an absent unit writes no element instead of failing.
         if (model.hasPressureUnit()) {
            IModelSerializer pressureUnitSerializer = new PressureUnitSerializer();
            nextContext.model = model.getPressureUnit();
            nextContext.name = "pressureUnit";
            pressureUnitSerializer.serialize(nextContext);
         } 
         if (model.hasTyre()) {
            List elementList = model.getTyre();
            IModelSerializer tyreSerializer;
                  // All the work sits in the loop's update clause, which runs after each empty
                  // pass and before the next hasNext check. A list of three tyres gives three tyre
                  // elements in list order, and an empty list gives none. Each entry is cast to
                  // Tyre, so an element of any other type throws ClassCastException.
                  for (Iterator itr = elementList.iterator(); itr.hasNext();
         nextContext.model = (Tyre)itr.next(),
         nextContext.name = "tyre",
         tyreSerializer = new TyreSerializer(),
         tyreSerializer.serialize(nextContext))   
;
         } 
         
         // Closes the element with the same namespace and name used to open it, after every tyre
         // has been written.
         writer.endTag(context.namespace, context.name);
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
      return null;
   }
}
