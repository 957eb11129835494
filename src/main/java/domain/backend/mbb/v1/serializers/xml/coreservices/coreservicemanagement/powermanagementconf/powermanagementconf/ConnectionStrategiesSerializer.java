/*
 * Writes a ConnectionStrategies model as an XML element holding three required child elements:
 * charging, driving and parking, in that order. Each child is delegated to
 * ConnectionStrategySerializer. The element name, namespace, xsi:type and writer come from the
 * caller's context, while the children are written through a second context bound to the
 * powerManagementConf namespace and prefix. A missing child stops serialization with a
 * SerializerException; writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategies;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ConnectionStrategiesSerializer implements IModelSerializer {

	private ConnectionStrategies model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		final XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (ConnectionStrategies) ctx.model;
		final KXmlSerializer writer = ctx.writer;


		final String namespace = "http://www.vw.com/mbb/powerManagementConf";
		final String namespacePrefix = "powerManagementConf";


		// One child context is reused for all three children; each block overwrites its model and
		// name before delegating, so those assignments must stay ahead of each serialize call.
		XmlSerializationContext ctx2 = new XmlSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.vw.com/mbb/powerManagementConf", ctx.name);



		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);

				if (!ctx.namespace.equals( "http://www.vw.com/mbb/powerManagementConf" )) {

					writer.setPrefix(ctx2.namespacePrefix, ctx2.namespace);
				}
			}

			writer.startTag(ctx.namespace, ctx.name);

			// XmlPull writers accept attributes only before any child content, so xsi:type must be
			// written before the children below; with xsiType "Foo" the value is
			// "powerManagementConf:Foo".
			if (ctx.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("powerManagementConf").append(":").append(ctx.xsiType).toString());
			}

			if (this.model.hasCharging()) {

				IModelSerializer _chargingSerializer = new ConnectionStrategySerializer();
				ctx2.model = this.model.getCharging();
				ctx2.name = "charging";
				_chargingSerializer.serialize(ctx2);
			} else {

				// The SerializerException is not caught by the IOException handler, so it reaches
				// the caller after the start tag has already been written.
				Log.d( getClass().getName(), "Missing required Element charging" );
				throw new SerializerException("Missing required Element charging");
			}

			if (this.model.hasDriving()) {

				IModelSerializer _drivingSerializer = new ConnectionStrategySerializer();
				ctx2.model = this.model.getDriving();
				ctx2.name = "driving";
				_drivingSerializer.serialize(ctx2);
			} else {

				Log.d( getClass().getName(), "Missing required Element driving" );
				throw new SerializerException("Missing required Element driving");
			}

			if (this.model.hasParking()) {

				IModelSerializer _parkingSerializer = new ConnectionStrategySerializer();
				ctx2.model = this.model.getParking();
				ctx2.name = "parking";
				_parkingSerializer.serialize(ctx2);
			} else {

				Log.d( getClass().getName(), "Missing required Element parking" );
				throw new SerializerException("Missing required Element parking");
			}

			writer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
			Log.e( this.getClass().getName(), "I/O error while serializing", e );

			throw new SerializerException( e.getMessage(), e );
		}
	}
}
