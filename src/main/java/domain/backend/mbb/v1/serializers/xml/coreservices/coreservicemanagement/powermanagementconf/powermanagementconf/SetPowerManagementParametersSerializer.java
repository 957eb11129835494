/*
 * Writes a SetPowerManagementParameters model as an XML element wrapping one required
 * powerManagementParameters child. PowerManagementParametersSerializer writes that child with its
 * profileID attribute, connection strategies and sleep delay parameters. The element name,
 * namespace, prefix, xsi:type and writer come from the caller's context, and the child is written
 * through a context bound to the powerManagementConf namespace. A missing child raises
 * SerializerException, and writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetPowerManagementParametersSerializer implements IModelSerializer {

	private SetPowerManagementParameters model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (SetPowerManagementParameters) ctx.model;
		final KXmlSerializer writer = ctx.writer;


		final String namespace = "http://www.vw.com/mbb/powerManagementConf";
		final String namespacePrefix = "powerManagementConf";


		XmlSerializationContext ctx2 = new XmlSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);



		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

				if (!ctx.namespace.equals( "http://www.vw.com/mbb/powerManagementConf" )) {

					writer.setPrefix(ctx2.namespacePrefix, ctx2.namespace);
				}
			}

			// The prefixes bound just above are declared on this start tag, so the nested elements
			// written below can use them.
			writer.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null) {
				// xsi:type must be written while the start tag is still open, before the child
				// below; with xsiType "Foo" the value is "powerManagementConf:Foo".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("powerManagementConf").append(":").append(ctx.xsiType).toString());
			}

			if (this.model.hasPowerManagementParameters()) {

				IModelSerializer _powerManagementParametersSerializer = new PowerManagementParametersSerializer();
				ctx2.model = this.model.getPowerManagementParameters();
				// The child is always named powerManagementParameters here, replacing the caller's
				// name copied into ctx2.
				ctx2.name = "powerManagementParameters";
				_powerManagementParametersSerializer.serialize(ctx2);
			} else {

				Log.d( getClass().getName(), "Missing required Element powerManagementParameters" );
				throw new SerializerException("Missing required Element powerManagementParameters");
			}

			writer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
