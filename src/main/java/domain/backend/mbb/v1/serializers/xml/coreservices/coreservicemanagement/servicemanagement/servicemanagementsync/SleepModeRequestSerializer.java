/*
 * Handles a sleep mode request in the service management namespace, but its serialize writes no
 * element, attribute or text. It only binds namespace prefixes on the shared writer and returns
 * null. The model is stored so that getDataFormat can build the media type from its schema name,
 * which requires serialize to have run first on this instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SleepModeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SleepModeRequestSerializer implements IModelSerializer {
   private SleepModeRequest model;

   {
      model = null;
   }

   public Object serialize(final SerializationContext context)
         throws SerializerException {
      final XmlSerializationContext ctx = (XmlSerializationContext) context;
      model = (SleepModeRequest) ctx.model;
      final KXmlSerializer writer = ctx.writer;

      final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
      final String currentNamespacePrefix = "sm";

      final XmlSerializationContext nestedCtx =
            new XmlSerializationContext(ctx.writer, null, "sm",
                  "http://www.vw.com/mbb/serviceManagement", ctx.name);

      try {
         // Binds the caller's prefix, plus sm when the caller's namespace is not the service
         // management one. setPrefix is the only writer call here that can raise the IOException
         // caught below.
         if ((ctx.namespace != null) && (ctx.namespacePrefix != null)) {
            writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

            if (!ctx.namespace.equals(currentNamespace)) {
               writer.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
            }
         }

         return null;
      } catch (final IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
   public String getDataFormat() {
      // A schema name Foo ends the result with .Foo+xml. model stays null until serialize runs, so
      // calling this first throws NullPointerException.
      return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
   }
}
