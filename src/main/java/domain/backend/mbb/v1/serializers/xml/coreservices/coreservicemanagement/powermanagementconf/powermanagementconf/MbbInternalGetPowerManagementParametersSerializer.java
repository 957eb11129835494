/*
 * Serializes an MbbInternalGetPowerManagementParameters model by passing its required inner
 * GetPowerManagementParameters to GetPowerManagementParametersSerializer, without writing an
 * element of its own. The prefix bindings are registered on the shared writer, so they attach to
 * the inner element's start tag. Missing inner data stops with SerializerException; writer I/O
 * errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalGetPowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalGetPowerManagementParametersSerializer implements IModelSerializer {

	private MbbInternalGetPowerManagementParameters model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (MbbInternalGetPowerManagementParameters) ctx.model;
		final KXmlSerializer writer = ctx.writer;


		final String namespace = "http://www.vw.com/mbb/powerManagementConf";
		final String namespacePrefix = "powerManagementConf";


		// ctx2 is bound to the powerManagementConf namespace, so the inner element is written in
		// that namespace whatever namespace the caller gave.
		XmlSerializationContext ctx2 = new XmlSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);



		try {
			// Declarations made here and again by the inner serializer both precede its startTag;
			// when the caller's namespace equals powerManagementConf, only the caller's prefix is
			// bound at this level.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

				if (!ctx.namespace.equals( "http://www.vw.com/mbb/powerManagementConf" )) {

					writer.setPrefix(ctx2.namespacePrefix, ctx2.namespace);
				}
			}

			// No wrapper element is written; the inner element keeps the caller's name.
			if (this.model.hasGetPowerManagementParameters()) {

				IModelSerializer _getPowerManagementParametersSerializer = new GetPowerManagementParametersSerializer();
				ctx2.model = this.model.getGetPowerManagementParameters();

				_getPowerManagementParametersSerializer.serialize(ctx2);
			} else {

				Log.d( getClass().getName(), "Missing required Element getPowerManagementParameters" );
				throw new SerializerException("Missing required Element getPowerManagementParameters");
			}

			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
