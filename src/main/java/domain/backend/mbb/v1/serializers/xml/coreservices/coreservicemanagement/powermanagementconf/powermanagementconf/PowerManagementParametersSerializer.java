/*
 * Writes a PowerManagementParameters model as an XML element with an optional profileID attribute,
 * an optional xsi:type attribute and two required children: connectionStrategies and then
 * sleepDelayParameters. Each child goes to its own serializer through one shared child context
 * bound to the powerManagementConf namespace. That context's model and name are reset before every
 * delegation. A missing child raises SerializerException; writer I/O errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PowerManagementParametersSerializer implements IModelSerializer {

	private PowerManagementParameters model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (PowerManagementParameters) ctx.model;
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

			writer.startTag(ctx.namespace, ctx.name);

			// Attributes come before any child output because XmlPull writers reject attributes
			// after content; profileID is written in the powerManagementConf namespace, so a value
			// of 42 becomes "42".
			if (this.model.hasProfileID()) {

				writer.attribute(ctx2.namespace, "profileID", String.valueOf( this.model.getProfileID() ) );
			}

			if (ctx.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("powerManagementConf").append(":").append(ctx.xsiType).toString());
			}

			if (this.model.hasConnectionStrategies()) {

				IModelSerializer _connectionStrategiesSerializer = new ConnectionStrategiesSerializer();
				ctx2.model = this.model.getConnectionStrategies();
				ctx2.name = "connectionStrategies";
				_connectionStrategiesSerializer.serialize(ctx2);
			} else {

				Log.d( getClass().getName(), "Missing required Element connectionStrategies" );
				throw new SerializerException("Missing required Element connectionStrategies");
			}

			// Reached only after connectionStrategies was written, so the output order is fixed; a
			// missing sleepDelayParameters still throws after connectionStrategies is already in
			// the output.
			if (this.model.hasSleepDelayParameters()) {

				IModelSerializer _sleepDelayParametersSerializer = new SleepDelayParametersSerializer();
				ctx2.model = this.model.getSleepDelayParameters();
				ctx2.name = "sleepDelayParameters";
				_sleepDelayParametersSerializer.serialize(ctx2);
			} else {

				Log.d( getClass().getName(), "Missing required Element sleepDelayParameters" );
				throw new SerializerException("Missing required Element sleepDelayParameters");
			}

			// Closed with the caller's namespace and name, matching the startTag above, not with
			// ctx2, whose name now holds the last child's name.
			writer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
