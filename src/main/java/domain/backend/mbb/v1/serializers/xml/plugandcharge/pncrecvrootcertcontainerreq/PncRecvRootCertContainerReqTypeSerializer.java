/*
 * Writes a receive-root-cert-container request element. After binding prefixes from the caller's
 * context, it opens the caller-named element and optionally adds an xsi:type attribute. It then
 * writes two required children in the fixed request namespace: rootCertContainerId as text, then
 * sessionCounterMbb as a decimal number. Each child is checked just before it is written, so the
 * checks run in element order.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncrecvrootcertcontainerreq;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serialization logic for PncRecvRootCertContainerReqType
 */
public class PncRecvRootCertContainerReqTypeSerializer implements IModelSerializer {
   /**
    * Overwritten from the context on each call, so it holds the model of the most recent call.
    */
   private PncRecvRootCertContainerReqType model = null;
   public PncRecvRootCertContainerReqTypeSerializer() {
      super();
   }
   public Object serialize(SerializationContext context1) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext)context1;
      model = (PncRecvRootCertContainerReqType)context.model;
      KXmlSerializer writer = context.writer;
      String namespace = "http://www.vw.com/mbb/pncRecvRootCertContainerReq";
      // Inner element
      XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "pncRecvRootCertContainerReq", "http://www.vw.com/mbb/pncRecvRootCertContainerReq", context.name);
      try {
         // Prefix bindings must come before startTag, since the writer attaches pending bindings
         // to the next element it opens.
         if (context.namespace != null  && context.namespacePrefix != null) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(namespace)) {
               writer.setPrefix(subContext.namespacePrefix, subContext.namespace);
            }
         }
         writer.startTag(context.namespace, context.name);
         // For an xsiType of "Foo", the value written is "pncRecvRootCertContainerReq:Foo".
         if (context.xsiType != null) 
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "pncRecvRootCertContainerReq:" + context.xsiType);
         // If rootCertContainerId is unset, the call throws before sessionCounterMbb is even
         // checked.
         if (!model.hasRootCertContainerId()) {
            Log.d(getClass().getName(), "Missing required Element rootCertContainerId");
            throw new SerializerException("Missing required Element rootCertContainerId");
         }
         writer.startTag("http://www.vw.com/mbb/pncRecvRootCertContainerReq", "rootCertContainerId");
         // The id string is written as element text, and the writer escapes markup characters such
         // as "<" and "&".
         writer.text(model.getRootCertContainerId());
         writer.endTag("http://www.vw.com/mbb/pncRecvRootCertContainerReq", "rootCertContainerId");
         // This check runs only after the id child is written, so a model with an id but no
         // counter fails partway through the element.
         if (!model.hasSessionCounterMbb()) {
            Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
            throw new SerializerException("Missing required Element sessionCounterMbb");
         }
         writer.startTag("http://www.vw.com/mbb/pncRecvRootCertContainerReq", "sessionCounterMbb");
         writer.text(Long.toString(model.getSessionCounterMbb()));
         writer.endTag("http://www.vw.com/mbb/pncRecvRootCertContainerReq", "sessionCounterMbb");
         writer.endTag(context.namespace, context.name); 
      } catch (IOException ioe) {
         Log.e(getClass().getName(), "I/O error while serializing", ioe);
         throw new SerializerException(ioe.getMessage(), ioe);
      }
      return null;
   }
   
}
