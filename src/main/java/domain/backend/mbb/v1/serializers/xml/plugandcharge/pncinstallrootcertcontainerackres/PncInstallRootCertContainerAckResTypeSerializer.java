/*
 * Writes one XML element for a root-cert-container acknowledgement. The caller's context supplies
 * the writer, the element name, the namespace, an optional prefix and an optional xsi:type, and
 * the model supplies one required numeric child, sessionCounterMbb. Prefixes are bound first, then
 * the caller's element is opened and the type attribute added. The child is written in the fixed
 * acknowledgement namespace before the element is closed.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallrootcertcontainerackres;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serialization logic for PncInstallRootCertContainerAckResType
 */
public class PncInstallRootCertContainerAckResTypeSerializer implements IModelSerializer {
   private PncInstallRootCertContainerAckResType model = null;
   public PncInstallRootCertContainerAckResTypeSerializer() {
      super();
   }
   public Object serialize(SerializationContext context1) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext)context1;
      model = (PncInstallRootCertContainerAckResType)context.model;
      KXmlSerializer writer = context.writer;
      String namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes";
      // Inner element
      XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "pncInstallRootCertContainerAckRes", "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes", context.name);
      try {
         // Prefixes are bound before startTag because the writer attaches pending bindings to the
         // next element it opens. If the context lacks either the namespace or the prefix, nothing
         // is bound.
         if (context.namespace != null  && context.namespacePrefix != null) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(namespace)) {
               writer.setPrefix(subContext.namespacePrefix, subContext.namespace);
            }
         }
         writer.startTag(context.namespace, context.name);
         if (context.xsiType != null) 
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "pncInstallRootCertContainerAckRes:" + context.xsiType);
         if (!model.hasSessionCounterMbb()) {
            Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
            throw new SerializerException("Missing required Element sessionCounterMbb");
         }
         writer.startTag("http://www.vw.com/mbb/pncInstallRootCertContainerAckRes", "sessionCounterMbb");
         // The counter is written as decimal text, so 42 becomes "42" and -3 becomes "-3".
         writer.text(Long.toString(model.getSessionCounterMbb()));
         writer.endTag("http://www.vw.com/mbb/pncInstallRootCertContainerAckRes", "sessionCounterMbb");
         writer.endTag(context.namespace, context.name); 
      } catch (IOException ioe) {
         Log.e(getClass().getName(), "I/O error while serializing", ioe);
         throw new SerializerException(ioe.getMessage(), ioe);
      }
      // Output goes only to the shared writer, and the return value is always null.
      return null;
   }
   
}
