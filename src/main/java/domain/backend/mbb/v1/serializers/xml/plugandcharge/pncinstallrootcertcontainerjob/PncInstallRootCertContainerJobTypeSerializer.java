/*
 * Writes the job element for a root-cert-container install. It binds prefixes from the caller's
 * context, opens the caller-named element and adds an xsi:type attribute when one is given. It
 * then writes the required sessionCounterMbb child in the fixed job namespace and closes the
 * element. PncInstallRootCertContainerJobInternalSerializer reaches it as its inner step, sharing
 * its writer through a sub-context.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallrootcertcontainerjob;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serialization logic for PncInstallRootCertContainerJobType
 */
public class PncInstallRootCertContainerJobTypeSerializer implements IModelSerializer {
   private PncInstallRootCertContainerJobType model = null;
   public PncInstallRootCertContainerJobTypeSerializer() {
      super();
   }
   public Object serialize(SerializationContext context1) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext)context1;
      model = (PncInstallRootCertContainerJobType)context.model;
      KXmlSerializer writer = context.writer;
      String namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
      // Inner element
      XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "pncInstallRootCertContainerJob", "http://www.vw.com/mbb/pncInstallRootCertContainerJob", context.name);
      try {
         if (context.namespace != null  && context.namespacePrefix != null) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(namespace)) {
               writer.setPrefix(subContext.namespacePrefix, subContext.namespace);
            }
         }
         writer.startTag(context.namespace, context.name);
         if (context.xsiType != null) 
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "pncInstallRootCertContainerJob:" + context.xsiType);
         // A missing counter makes the call throw rather than write an empty child.
         if (!model.hasSessionCounterMbb()) {
            Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
            throw new SerializerException("Missing required Element sessionCounterMbb");
         }
         writer.startTag("http://www.vw.com/mbb/pncInstallRootCertContainerJob", "sessionCounterMbb");
         // Long.toString gives plain decimal text, so 1234 becomes "1234".
         writer.text(Long.toString(model.getSessionCounterMbb()));
         writer.endTag("http://www.vw.com/mbb/pncInstallRootCertContainerJob", "sessionCounterMbb");
         // Closing with the same namespace and name as the start tag keeps the writer's element
         // stack balanced.
         writer.endTag(context.namespace, context.name); 
      } catch (IOException ioe) {
         Log.e(getClass().getName(), "I/O error while serializing", ioe);
         throw new SerializerException(ioe.getMessage(), ioe);
      }
      // Always returns null; the result is what was written to the shared writer.
      return null;
   }
}
