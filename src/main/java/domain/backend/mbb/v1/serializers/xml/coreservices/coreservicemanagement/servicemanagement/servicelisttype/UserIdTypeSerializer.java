/*
 * Writes a user id as a single XML element whose text is the model's primitive value and whose
 * role, securityLevel and status attributes are all required. The element name and namespace come
 * from the caller's context. The attributes are placed in the service management namespace through
 * a nested context that is never passed to another serializer. A missing attribute or missing text
 * raises SerializerException, and writer I/O errors are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.UserIdType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UserIdTypeSerializer implements IModelSerializer {
   private UserIdType model;
   {
      model = null;
   }

   public Object serialize(final SerializationContext context)
         throws SerializerException {
      final XmlSerializationContext ctx = (XmlSerializationContext) context;
      model = (UserIdType) ctx.model;
      final KXmlSerializer writer = ctx.writer;

      final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
      final String currentNamespacePrefix = "sm";

      final XmlSerializationContext nestedCtx =
            new XmlSerializationContext(ctx.writer, null, "sm",
                  "http://www.vw.com/mbb/serviceManagement", ctx.name);

      try {
         // The sm prefix is bound in addition to the caller's prefix only when the caller's
         // namespace differs from the service management namespace, so the attributes below get a
         // declared prefix.
         if ((ctx.namespace != null) && (ctx.namespacePrefix != null)) {
            writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

            if (!ctx.namespace.equals(currentNamespace)) {
               writer.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
            }
         }
         writer.startTag(ctx.namespace, ctx.name);
         // Each required attribute is written as its value's toString. When one is missing, the
         // method logs and throws before any later attribute is written.
         if (!model.hasRole()) {
            Log.d(this.getClass().getName(), "Missing required attribute role");
            throw new SerializerException("Missing required attribute role");
         }
         writer.attribute(nestedCtx.namespace, "role", model.getRole()
               .toString());
         if (!model.hasSecurityLevel()) {
            Log.d(this.getClass().getName(),
               "Missing required attribute securityLevel");
            throw new SerializerException(
               "Missing required attribute securityLevel");
         }
         writer.attribute(nestedCtx.namespace, "securityLevel", model
               .getSecurityLevel().toString());
         if (!model.hasStatus()) {
            Log.d(this.getClass().getName(), "Missing required attribute status");
            throw new SerializerException("Missing required attribute status");
         }
         writer.attribute(nestedCtx.namespace, "status", model.getStatus()
               .toString());

         // xsi:type must come before the text below, because the XmlPull writer accepts attributes
         // only until content is written. For example, an xsiType of UserIdType becomes
         // sm:UserIdType.
         if (ctx.xsiType != null) {
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                  "type", new StringBuffer().append("sm:").append(ctx.xsiType)
                        .toString());
         }
         // A missing primitive value is treated as an empty required element, and the method
         // throws instead of writing an empty tag.
         if (!model.hasPrimitiveTypeValue()) {
            Log.d(this.getClass().getName(),
               "Empty TEXT Node in required Element userIdType");
            throw new SerializerException(
               "Empty TEXT Node in required Element userIdType");
         }
         writer.text(model.getPrimitiveTypeValue());
         writer.endTag(ctx.namespace, ctx.name);
         return null;
      } catch (final IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
