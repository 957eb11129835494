/*
 * Writes the root of a local service state list request by delegating its single required child to
 * LocalServiceStateListRequestTypeSerializer, without writing any element of its own. The nested
 * context passes on the caller's element name but switches the namespace and prefix to the local
 * service state list request namespace. getDataFormat derives the media type from the model stored
 * by serialize, so serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.LocalServiceStateListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class LocalServiceStateListRequestSerializer implements
      IModelSerializer {
   private LocalServiceStateListRequest model;

   {
      model = null;
   }

   public Object serialize(final SerializationContext context)
         throws SerializerException {
      final XmlSerializationContext ctx = (XmlSerializationContext) context;
      model = (LocalServiceStateListRequest) ctx.model;
      final KXmlSerializer writer = ctx.writer;

      final String currentNamespace =
            "http://www.vw.com/mbb/localServiceStateListRequest";
      final String currentNamespacePrefix = "localServiceStateListRequest";

      final XmlSerializationContext nestedCtx =
            new XmlSerializationContext(ctx.writer, null,
                  "localServiceStateListRequest",
                  "http://www.vw.com/mbb/localServiceStateListRequest",
                  ctx.name);

      try {
         // The request-specific prefix is bound in addition to the caller's prefix only when the
         // caller's namespace differs from it. With no caller namespace or prefix, nothing is
         // bound.
         if ((ctx.namespace != null) && (ctx.namespacePrefix != null)) {
            writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

            if (!ctx.namespace.equals(currentNamespace)) {
               writer.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
            }
         }
         // The wrapped request is required. Without it, nothing but the prefix bindings reaches
         // the writer and the method throws.
         if (!model.hasLocalServiceStateListRequest()) {
            Log.d(this.getClass().getName(),
               "Missing required Element localServiceStateListRequest");
            throw new SerializerException(
               "Missing required Element localServiceStateListRequest");
         }
         {
            // The nested context still carries ctx.name as its name, because no child name is set
            // before the call, unlike in ServiceTypeSerializer.
            final IModelSerializer serializer = new LocalServiceStateListRequestTypeSerializer();
            nestedCtx.model = model.getLocalServiceStateListRequest();
            serializer.serialize(nestedCtx);
         }

         return null;
      } catch (final IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
   public String getDataFormat() {
      // The result joins the fixed vendor media-type prefix, the model's XSD schema name and +xml,
      // so a schema name Foo ends the result with .Foo+xml. Without a prior serialize call, model
      // is null and this throws NullPointerException.
      return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
   }
}
