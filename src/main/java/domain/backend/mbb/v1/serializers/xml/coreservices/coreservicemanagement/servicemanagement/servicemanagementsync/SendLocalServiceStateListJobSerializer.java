/*
 * Writes the root of a send-local-service-state-list job by handing its one required child to
 * SendLocalServiceStateListJobTypeSerializer; no element of its own is written here. The nested
 * context keeps the caller's element name but carries the job's own namespace and prefix. A
 * missing child raises SerializerException, and writer I/O errors are rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SendLocalServiceStateListJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendLocalServiceStateListJobSerializer implements
      IModelSerializer {
   private SendLocalServiceStateListJob model;

   {
      model = null;
   }

   public Object serialize(final SerializationContext context)
         throws SerializerException {
      final XmlSerializationContext ctx = (XmlSerializationContext) context;
      model = (SendLocalServiceStateListJob) ctx.model;
      final KXmlSerializer writer = ctx.writer;

      final String currentNamespace =
            "http://www.vw.com/mbb/sendLocalServiceStateListJob";
      final String currentNamespacePrefix = "sendLocalServiceStateListJob";

      final XmlSerializationContext nestedCtx =
            new XmlSerializationContext(ctx.writer, null,
                  "sendLocalServiceStateListJob",
                  "http://www.vw.com/mbb/sendLocalServiceStateListJob",
                  ctx.name);

      try {
         // The job prefix is bound in addition to the caller's prefix only when the caller's
         // namespace differs from the job namespace. With no caller namespace or prefix, nothing
         // is bound here.
         if ((ctx.namespace != null) && (ctx.namespacePrefix != null)) {
            writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

            if (!ctx.namespace.equals(currentNamespace)) {
               writer.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
            }
         }
         // The wrapped job is required. Without it, only the prefix bindings have reached the
         // writer when the method throws.
         if (!model.hasSendLocalServiceStateListJob()) {
            Log.d(this.getClass().getName(),
               "Missing required Element sendLocalServiceStateListJob");
            throw new SerializerException(
               "Missing required Element sendLocalServiceStateListJob");
         }
         {
            // This uses the nested context built above with only its model set, so its name stays
            // the caller's ctx.name.
            final IModelSerializer serializer = new SendLocalServiceStateListJobTypeSerializer();
            nestedCtx.model = model.getSendLocalServiceStateListJob();
            serializer.serialize(nestedCtx);
         }

         return null;
      } catch (final IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
