/*
 * Writes a GetPowerManagementParameters model as an empty XML element with no attributes other
 * than an optional xsi:type. Element name, namespace, prefix and writer come from the caller's
 * context. The element is opened and closed within one call and null is returned. I/O failures are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetPowerManagementParametersSerializer implements IModelSerializer {

	private GetPowerManagementParameters model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (GetPowerManagementParameters) ctx.model;
		final KXmlSerializer writer = ctx.writer;


		final String namespace = "http://www.vw.com/mbb/powerManagementConf";
		final String namespacePrefix = "powerManagementConf";


		XmlSerializationContext ctx2 = new XmlSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);



		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				// The second prefix binding, taken from ctx2, is added only when the caller's
				// namespace differs from powerManagementConf, so the same URI is not declared
				// twice on this element.
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

				if (!ctx.namespace.equals( "http://www.vw.com/mbb/powerManagementConf" )) {

					writer.setPrefix(ctx2.namespacePrefix, ctx2.namespace);
				}
			}

			writer.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("powerManagementConf").append(":").append(ctx.xsiType).toString());
			}

			// No children are written, so the element ends right after its start tag and optional
			// attribute.
			writer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
