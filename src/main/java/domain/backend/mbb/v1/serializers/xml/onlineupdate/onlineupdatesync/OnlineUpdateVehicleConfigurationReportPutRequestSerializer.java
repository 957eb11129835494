package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportPutRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for the element declaration "onlineUpdateVehicleConfiguration".
 */
public class OnlineUpdateVehicleConfigurationReportPutRequestSerializer implements IModelSerializer
{
	// Member fields
	private OnlineUpdateVehicleConfigurationReportPutRequest model = null;

	/**
	 * Serialize a model instance
	 * 
	 * @param context The context for this serialization request
	 * @return Is always <code>null</code>
	 * @throws SerializerException Is thrown if a general serialization error occurred
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		// Wrapper serializer: it writes no tag of its own and delegates the whole element to the
		// vehicle-configuration serializer.
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (OnlineUpdateVehicleConfigurationReportPutRequest) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration";
		String currentNamespacePrefix = "onlineUpdateVehicleConfiguration";
		// The child context keeps the caller's element name and switches to the
		// vehicle-configuration namespace.
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "onlineUpdateVehicleConfiguration",
				"http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", ctx.name);

		try
		{
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				xmlWriter.setPrefix(ctx.namespacePrefix, ctx.namespace);

				// Declare the own prefix only when the parent uses a different namespace
				if (!ctx.namespace.equals(currentNamespace))
				{
					xmlWriter.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
				}
			}

			// Write the data element "onlineUpdateVehicleConfiguration"
			if (this.model.hasOnlineUpdateVehicleConfiguration())
			{
				IModelSerializer onlineUpdateVehicleConfigurationSerializer = new OnlineUpdateVehicleConfigurationTypeSerializer();
				nextCtx.model = this.model.getOnlineUpdateVehicleConfiguration();
				// The nested serializer writes the element under ctx.name in the
				// vehicle-configuration namespace.
				onlineUpdateVehicleConfigurationSerializer.serialize(nextCtx);
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(),
						"Missing required Element onlineUpdateVehicleConfiguration");
				// The configuration is required; nothing has been written yet when this is thrown.
				throw new SerializerException("Missing required Element onlineUpdateVehicleConfiguration");
			}
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * Returns the format of serialized data depending on schema name.
	 * 
	 * @return The format of the serialized data
	 */
	public String getDataFormat()
	{
		// Builds the content type from the schema name: schema "x" gives
		// "application/vnd.vwg.mbb.x+xml". It needs serialize to have been called first.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
