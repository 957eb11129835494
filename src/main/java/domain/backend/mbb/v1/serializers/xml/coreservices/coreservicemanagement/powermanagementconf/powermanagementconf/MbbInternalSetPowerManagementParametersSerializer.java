/*
 * Serializes an MbbInternalSetPowerManagementParameters model by handing its required inner
 * SetPowerManagementParameters to SetPowerManagementParametersSerializer, which writes the only
 * element. Prefixes bound here on the shared writer take effect on that inner start tag, since
 * nothing else is written first. If the inner value is absent, a SerializerException is thrown
 * before any output; writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalSetPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSetPowerManagementParametersSerializer implements IModelSerializer {

	private MbbInternalSetPowerManagementParameters model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (MbbInternalSetPowerManagementParameters) ctx.model;
		final KXmlSerializer writer = ctx.writer;


		final String namespace = "http://www.vw.com/mbb/powerManagementConf";
		final String namespacePrefix = "powerManagementConf";


		// The inner element is written in the powerManagementConf namespace held by ctx2, not in
		// the caller's namespace.
		XmlSerializationContext ctx2 = new XmlSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);



		try {
			// Both prefix bindings are pending when the inner serializer calls startTag, so they
			// appear together on the inner element; no binding is made unless the caller set
			// namespace and prefix.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

				if (!ctx.namespace.equals( "http://www.vw.com/mbb/powerManagementConf" )) {

					writer.setPrefix(ctx2.namespacePrefix, ctx2.namespace);
				}
			}

			// No wrapper element is written; the inner element keeps the caller's name.
			if (this.model.hasSetPowerManagementParameters()) {

				IModelSerializer _setPowerManagementParametersSerializer = new SetPowerManagementParametersSerializer();
				ctx2.model = this.model.getSetPowerManagementParameters();

				_setPowerManagementParametersSerializer.serialize(ctx2);
			} else {

				Log.d( getClass().getName(), "Missing required Element setPowerManagementParameters" );
				throw new SerializerException("Missing required Element setPowerManagementParameters");
			}

			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
