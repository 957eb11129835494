/*
 * Serializes a response wrapper by delegating to PncInstallRootCertContainerAckResTypeSerializer,
 * which writes the actual element. It first checks that the wrapped acknowledgement is present. It
 * then puts that value in a sub-context that shares the caller's writer and element name but uses
 * the fixed acknowledgement namespace. getDataFormat reads the model stored by serialize, so it
 * must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallrootcertcontainerackres;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serialization logic for PncInstallRootCertContainerAckResponse
 */
public class PncInstallRootCertContainerAckResponseSerializer implements IModelSerializer {
   /**
    * This field stays null until serialize runs, and getDataFormat dereferences it, so calling
    * getDataFormat first throws NullPointerException.
    */
   private PncInstallRootCertContainerAckResponse model = null;
   public PncInstallRootCertContainerAckResponseSerializer() {
      super();
   }
   public Object serialize(SerializationContext context1) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext)context1;
      model = (PncInstallRootCertContainerAckResponse)context.model;
      KXmlSerializer writer = context.writer;
      String namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes";
      // Inner element
      XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "pncInstallRootCertContainerAckRes", "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes", context.name);
      try {
         if (context.namespace != null  && context.namespacePrefix != null) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(namespace)) {
               writer.setPrefix(subContext.namespacePrefix, subContext.namespace);
            }
         }
         // This class writes no tag of its own, so a missing wrapped value fails before any tag is
         // written for this element, although prefix bindings may already be set.
         if (!model.hasPncInstallRootCertContainerAckRes()) {
            Log.d(getClass().getName(), "Missing required Element pncInstallRootCertContainerAckRes");
            throw new SerializerException("Missing required Element pncInstallRootCertContainerAckRes");
         }
         IModelSerializer simpleSerializer4 = (IModelSerializer)new PncInstallRootCertContainerAckResTypeSerializer();
         subContext.model = model.getPncInstallRootCertContainerAckRes(); 
         // The inner serializer's return value is ignored, and its output lands in the shared
         // writer.
         simpleSerializer4.serialize(subContext);
      } catch (IOException ioe) {
         Log.e(getClass().getName(), "I/O error while serializing", ioe);
         throw new SerializerException(ioe.getMessage(), ioe);
      }
      return null;
   }
   public String getDataFormat() {
      // For a schema name "abc", the result is the fixed media-type prefix followed by "abc+xml".
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
   }
}
