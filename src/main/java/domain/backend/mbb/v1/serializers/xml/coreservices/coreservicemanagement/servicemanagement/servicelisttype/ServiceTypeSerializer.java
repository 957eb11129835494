/*
 * Writes one service entry of a service list as an XML element through the shared KXmlSerializer
 * held in the incoming context. The element takes its name and namespace from the caller's
 * context. Its attributes and nested elements use the service management namespace, which is
 * carried by a second context built here. Attributes are written first, then the child elements in
 * a fixed order; all children but url are handed to their own type serializer through that one
 * reused nested context. A missing serviceId, serviceType or serviceStatus raises
 * SerializerException, and writer I/O failures are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.HttpOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.license.LicenseSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ServiceTypeSerializer implements IModelSerializer {
   private ServiceType model;

   {
      model = null;
   }

   /**
    * Returns null on success, because the output goes to the writer rather than to the return
    * value. The context must be an XmlSerializationContext whose model is a ServiceType, or the
    * casts below throw ClassCastException.
    */
   public Object serialize(final SerializationContext context)
         throws SerializerException {
      final XmlSerializationContext ctx = (XmlSerializationContext) context;
      model = (ServiceType) ctx.model;
      final KXmlSerializer writer = ctx.writer;

      final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
      final String currentNamespacePrefix = "sm";

      // Every child below shares this one nested context. Each child step overwrites its model and
      // name before calling a serializer, so a child serializer sees only the values set just
      // before its own call.
      final XmlSerializationContext nestedCtx =
            new XmlSerializationContext(ctx.writer, null, "sm",
                  "http://www.vw.com/mbb/serviceManagement", ctx.name);

      try {
         // Prefixes are bound only when the caller supplies both a namespace and a prefix. If the
         // caller's namespace is not the service management one, the sm prefix is bound too, so
         // the attributes and children written in that namespace get a declared prefix. When the
         // two namespaces match, the first binding covers both.
         if ((ctx.namespace != null) && (ctx.namespacePrefix != null)) {
            writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

            if (!ctx.namespace.equals(currentNamespace)) {
               writer.setPrefix(nestedCtx.namespacePrefix, nestedCtx.namespace);
            }
         }
         writer.startTag(ctx.namespace, ctx.name);
         // All attributes must be written right after startTag and before any child element or
         // text, because the XmlPull writer rejects attributes after that point. Optional
         // attributes are emitted only when their has-flag is set, and booleans are written via
         // String.valueOf as true or false.
         if (model.hasBlocksDisabling()) {
            writer.attribute(nestedCtx.namespace, "blocksDisabling",
                  String.valueOf(model.getBlocksDisabling()));
         }
         if (model.hasLicenseRequired()) {
            writer.attribute(nestedCtx.namespace, "licenseRequired",
                  String.valueOf(model.getLicenseRequired()));
         }
         if (model.hasPrimaryUserRequired()) {
            writer.attribute(nestedCtx.namespace, "primaryUserRequired",
                  String.valueOf(model.getPrimaryUserRequired()));
         }
         if (model.hasRepository()) {
            writer.attribute(nestedCtx.namespace, "repository",
                  model.getRepository());
         }
         // serviceId and serviceType are required. When either is absent, the method logs and
         // throws, and no later attributes or children are written.
         if (!model.hasServiceId()) {
            Log.d(this.getClass().getName(), "Missing required attribute serviceId");
            throw new SerializerException("Missing required attribute serviceId");
         }
         writer.attribute(nestedCtx.namespace, "serviceId",
               model.getServiceId());
         if (!model.hasServiceType()) {
            Log.d(this.getClass().getName(), "Missing required attribute serviceType");
            throw new SerializerException("Missing required attribute serviceType");
         }
         writer.attribute(nestedCtx.namespace, "serviceType",
               model.getServiceType().toString());
         if (model.hasTermsAndConditionsRequired()) {
            writer.attribute(nestedCtx.namespace, "termsAndConditionsRequired",
                  String.valueOf(model.getTermsAndConditionsRequired()));
         }

         // The xsi:type value always gets the sm prefix; for example, an xsiType of ServiceType
         // yields sm:ServiceType. It must stay before the first child element.
         if (ctx.xsiType != null) {
            writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
                  "type", new StringBuffer().append("sm:").append(ctx.xsiType)
                        .toString());
         }

         // Children are written in this fixed order: authentication, dependentServiceID, dirt,
         // httpOperation, license, mqttOperation, privacyGroups, serviceStatus, url. List-valued
         // children produce one element per list item, all with the same element name. Reordering
         // these blocks changes the element order in the output.
         if (model.hasAuthentication()) {
            final List elementList = model.getAuthentication();
            final Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               nestedCtx.model = (AuthenticationType) itr.next();
               nestedCtx.name = "authentication";
               IModelSerializer serializer = new AuthenticationTypeSerializer();
               serializer.serialize(nestedCtx);
            }
         }
         if (model.hasDependentServiceID()) {
            final IModelSerializer serializer = new DependentServiceIDTypeSerializer();
            nestedCtx.model = model.getDependentServiceID();
            nestedCtx.name = "dependentServiceID";
            serializer.serialize(nestedCtx);
         }
         if (model.hasDirt()) {
            final IModelSerializer serializer = new DirtTypeSerializer();
            nestedCtx.model = model.getDirt();
            nestedCtx.name = "dirt";
            serializer.serialize(nestedCtx);
         }
         if (model.hasHttpOperation()) {
            final List elementList = model.getHttpOperation();
            final Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               nestedCtx.model = (HttpOperationType) itr.next();
               nestedCtx.name = "httpOperation";
               IModelSerializer serializer = new HttpOperationTypeSerializer();
               serializer.serialize(nestedCtx);
            }
         }
         if (model.hasLicense()) {
            final List elementList = model.getLicense();
            final Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               nestedCtx.model = (License) itr.next();
               nestedCtx.name = "license";
               // license elements are written in the license management namespace
               final String previousNamespace = nestedCtx.namespace;
               nestedCtx.namespace = "http://www.vw.com/mbb/licenseManagement";
               final IModelSerializer serializer = new LicenseSerializer();
               serializer.serialize(nestedCtx);
               nestedCtx.namespace = previousNamespace;
            }
         }
         if (model.hasMqttOperation()) {
            final List elementList = model.getMqttOperation();
            final Iterator itr = elementList.iterator();
            while (itr.hasNext()) {
               nestedCtx.model = (MqttOperationType) itr.next();
               nestedCtx.name = "mqttOperation";
               IModelSerializer serializer = new MqttOperationTypeSerializer();
               serializer.serialize(nestedCtx);
            }
         }
         if (model.hasPrivacyGroups()) {
            final IModelSerializer serializer = new PrivacyGroupsTypeSerializer();
            nestedCtx.model = model.getPrivacyGroups();
            nestedCtx.name = "privacyGroups";
            serializer.serialize(nestedCtx);
         }
         // serviceStatus is the only required child element, and it is checked after the optional
         // children before it have already been written.
         if (!model.hasServiceStatus()) {
            Log.d(this.getClass().getName(), "Missing required Element serviceStatus");
            throw new SerializerException("Missing required Element serviceStatus");
         }
         {
            final IModelSerializer serializer = new ServiceStatusTypeSerializer();
            nestedCtx.model = model.getServiceStatus();
            nestedCtx.name = "serviceStatus";
            serializer.serialize(nestedCtx);
         }

         // url is plain text content, so it is written directly rather than through a type
         // serializer.
         if (model.hasUrl()) {
            writer.startTag("http://www.vw.com/mbb/serviceManagement", "url");
            writer.text(model.getUrl());
            writer.endTag("http://www.vw.com/mbb/serviceManagement", "url");
         }

         writer.endTag(ctx.namespace, ctx.name);
         return null;
      } catch (final IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
