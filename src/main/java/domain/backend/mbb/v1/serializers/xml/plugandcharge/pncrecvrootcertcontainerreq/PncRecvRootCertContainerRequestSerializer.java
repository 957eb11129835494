/*
 * Serializes a request wrapper by delegating to PncRecvRootCertContainerReqTypeSerializer, which
 * writes the element and its children. It first requires the wrapped request value. It sets that
 * value as the model of a sub-context that shares the caller's writer and element name but uses
 * the fixed request namespace. getDataFormat builds a media type from the model's schema name and
 * needs serialize to have run first.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncrecvrootcertcontainerreq;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serialization logic for PncRecvRootCertContainerRequest
 */
public class PncRecvRootCertContainerRequestSerializer implements IModelSerializer {
   /**
    * Null until serialize runs, so calling getDataFormat earlier throws NullPointerException.
    */
   private PncRecvRootCertContainerRequest model = null;
   public PncRecvRootCertContainerRequestSerializer() {
      super();
   }
   public Object serialize(SerializationContext context1) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext)context1;
      model = (PncRecvRootCertContainerRequest)context.model;
      KXmlSerializer writer = context.writer;
      String namespace = "http://www.vw.com/mbb/pncRecvRootCertContainerReq";
      // Inner element
      XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "pncRecvRootCertContainerReq", "http://www.vw.com/mbb/pncRecvRootCertContainerReq", context.name);
      try {
         if (context.namespace != null  && context.namespacePrefix != null) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(namespace)) {
               writer.setPrefix(subContext.namespacePrefix, subContext.namespace);
            }
         }
         if (!model.hasPncRecvRootCertContainerReq()) {
            Log.d(getClass().getName(), "Missing required Element pncRecvRootCertContainerReq");
            throw new SerializerException("Missing required Element pncRecvRootCertContainerReq");
         }
         // A new inner serializer is created on each call, so no model state carries over between
         // calls through it.
         IModelSerializer simpleSerializer5 = (IModelSerializer)new PncRecvRootCertContainerReqTypeSerializer();
         subContext.model = model.getPncRecvRootCertContainerReq(); 
         simpleSerializer5.serialize(subContext);
      } catch (IOException ioe) {
         // Writer I/O failures are logged at error level and rethrown as SerializerException,
         // keeping the cause.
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
