/*
 * Writes a ChangeNotificationPowerManagementParameters model as one empty XML element through the
 * context's kXML writer. The element can carry an optional profileID attribute and an optional
 * xsi:type attribute, and it has no children. The caller's XmlSerializationContext supplies the
 * element name, its namespace and prefix, the model and the writer. The method opens and closes
 * the element within one call and returns null. I/O failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ChangeNotificationPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ChangeNotificationPowerManagementParametersSerializer implements IModelSerializer {

	/**
	 * Set from the context at the start of each serialize call and read only within that call.
	 */
	private ChangeNotificationPowerManagementParameters model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (ChangeNotificationPowerManagementParameters) ctx.model;
		final KXmlSerializer writer = ctx.writer;


		final String namespace = "http://www.vw.com/mbb/powerManagementConf";
		final String namespacePrefix = "powerManagementConf";


		// Child context fixed to the powerManagementConf prefix and namespace; here it only
		// supplies that namespace for the profileID attribute and the extra prefix declaration.
		XmlSerializationContext ctx2 = new XmlSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);



		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

				if (!ctx.namespace.equals( "http://www.vw.com/mbb/powerManagementConf" )) {

					writer.setPrefix(ctx2.namespacePrefix, ctx2.namespace);
				}
			}

			writer.startTag(ctx.namespace, ctx.name);

			if (this.model.hasProfileID()) {

				writer.attribute(ctx2.namespace, "profileID", String.valueOf( this.model.getProfileID() ) );
			}

			if (ctx.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("powerManagementConf").append(":").append(ctx.xsiType).toString());
			}

			writer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
