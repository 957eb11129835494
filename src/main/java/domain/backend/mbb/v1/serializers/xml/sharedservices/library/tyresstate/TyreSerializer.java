/*
 * Writes one tyre as an element named and namespaced by the caller, with an optional xsi:type,
 * followed by children in the tyres-state namespace. The optional actualPressure and
 * differentialPressure are written inline as text elements. The required tyrePosition and
 * tyrePressureState follow, each handed to its own serializer. Those two share one nextContext
 * whose model and name are replaced before each call. A missing required child, or an I/O error,
 * ends the call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.tyresstate;

import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.Tyre;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TyreSerializer implements IModelSerializer {
   
   /**
    * Set from the context on each call and left in place afterwards.
    */
   private Tyre model = null;

   public Object serialize(SerializationContext serializationContext)  throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      model = (Tyre)context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/tyresState";
      String currentNamespacePrefix = "tyresState";
      // Child context for the delegated children: it shares the writer and binds the tyresState
      // prefix to the tyres-state namespace. Its name starts as the parent's and is overwritten
      // below.
      XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "tyresState", "http://www.vw.com/mbb/tyresState", context.name);
      
      try {
         // The tyresState prefix is declared as well only when the parent element is in another
         // namespace, so the children below still get a bound prefix.
         if ((context.namespace != null)
         &&(context.namespacePrefix != null)) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if(!context.namespace.equals("http://www.vw.com/mbb/tyresState"))
               writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
         }
         writer.startTag(context.namespace, context.name);
         
         // Must come right after startTag, before any child tag; the value is tyresState: followed
         // by the caller's type name.
         if (context.xsiType != null) {
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("tyresState:").append(context.xsiType).toString());
         }
         
         // The inline children use the namespace URI directly instead of nextContext. Each one is
         // optional, so nothing is written when the model lacks it, and the getter's string
         // becomes the element text.
         if (model.hasActualPressure()) {
            writer.startTag("http://www.vw.com/mbb/tyresState", "actualPressure");
            writer.text(model.getActualPressure());
            writer.endTag("http://www.vw.com/mbb/tyresState", "actualPressure");
         }        
         
         if (model.hasDifferentialPressure()) {
            writer.startTag("http://www.vw.com/mbb/tyresState", "differentialPressure");
            writer.text(model.getDifferentialPressure());
            writer.endTag("http://www.vw.com/mbb/tyresState", "differentialPressure");
         }        
                  
         // tyrePosition is required. If it is missing, serialization stops with a
         // SerializerException after any pressure elements have already been written.
         if (model.hasTyrePosition()) {
            IModelSerializer tyrePositionSerializer = new TyrePositionSerializer();
            nextContext.model = model.getTyrePosition();
            nextContext.name = "tyrePosition";
            tyrePositionSerializer.serialize(nextContext);
         } else  {
            Log.d(getClass().getName(), "Missing required Element tyrePosition");
            throw new SerializerException("Missing required Element tyrePosition");
         }    
         // tyrePressureState is also required and is always written last, after tyrePosition.
         if (model.hasTyrePressureState()) {
            IModelSerializer tyrePressureStateSerializer = new TyrePressureStateSerializer();
            nextContext.model = model.getTyrePressureState();
            nextContext.name = "tyrePressureState";
            tyrePressureStateSerializer.serialize(nextContext);
         } else  {
            Log.d(getClass().getName(), "Missing required Element tyrePressureState");
            throw new SerializerException("Missing required Element tyrePressureState");
         }    
         
         writer.endTag(context.namespace, context.name);
      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
      return null;
   }
}
