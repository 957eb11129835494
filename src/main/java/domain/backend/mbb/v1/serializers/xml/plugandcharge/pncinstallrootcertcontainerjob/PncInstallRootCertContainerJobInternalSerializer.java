/*
 * Delegates serialization of the internal job wrapper. After binding prefixes from the caller's
 * context, it requires the wrapped job value. It places that value in a sub-context that reuses
 * the caller's writer and element name with the fixed job namespace, and lets
 * PncInstallRootCertContainerJobTypeSerializer write the element.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallrootcertcontainerjob;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serialization logic for PncInstallRootCertContainerJobInternal
 */
public class PncInstallRootCertContainerJobInternalSerializer implements IModelSerializer {
   private PncInstallRootCertContainerJobInternal model = null;
   public PncInstallRootCertContainerJobInternalSerializer() {
      super();
   }
   public Object serialize(SerializationContext context1) throws SerializerException {
      // Both casts throw ClassCastException if the context is not an XML context or holds a model
      // of another type.
      XmlSerializationContext context = (XmlSerializationContext)context1;
      model = (PncInstallRootCertContainerJobInternal)context.model;
      KXmlSerializer writer = context.writer;
      String namespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
      // Inner element
      XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "pncInstallRootCertContainerJob", "http://www.vw.com/mbb/pncInstallRootCertContainerJob", context.name);
      try {
         // Bindings are made only when the caller gives both a namespace and a prefix. The
         // sub-context's prefix is also bound only when the caller's namespace differs from the
         // job namespace; when they match, the caller's own binding already maps a prefix to that
         // namespace.
         if (context.namespace != null  && context.namespacePrefix != null) {
            writer.setPrefix(context.namespacePrefix, context.namespace);
            if (!context.namespace.equals(namespace)) {
               writer.setPrefix(subContext.namespacePrefix, subContext.namespace);
            }
         }
         if (!model.hasPncInstallRootCertContainerJob()) {
            Log.d(getClass().getName(), "Missing required Element pncInstallRootCertContainerJob");
            throw new SerializerException("Missing required Element pncInstallRootCertContainerJob");
         }
         IModelSerializer simpleSerializer5 = (IModelSerializer)new PncInstallRootCertContainerJobTypeSerializer();
         subContext.model = model.getPncInstallRootCertContainerJob(); 
         simpleSerializer5.serialize(subContext);
      } catch (IOException ioe) {
         // Writer I/O failures are logged and rethrown as SerializerException, with the original
         // exception kept as the cause.
         Log.e(getClass().getName(), "I/O error while serializing", ioe);
         throw new SerializerException(ioe.getMessage(), ioe);
      }
      return null;
   }
}
