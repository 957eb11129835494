package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateVehicleConfigurationReportGetRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for OnlineUpdateVehicleConfigurationReportGetRequest. Writes no elements, only sets
 * up the namespace prefixes.
 */
public class OnlineUpdateVehicleConfigurationReportGetRequestSerializer implements IModelSerializer
{
	// Member fields
	private OnlineUpdateVehicleConfigurationReportGetRequest model = null;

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
		// Only namespace prefixes are bound here; no element is written, so a request body stays
		// empty.
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (OnlineUpdateVehicleConfigurationReportGetRequest) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSync";
		// An empty prefix binds the onlineUpdateSync namespace as the default namespace.
		String currentNamespacePrefix = "";
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "",
				"http://www.vw.com/mbb/onlineUpdateSync", ctx.name);

		try
		{
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				xmlWriter.setPrefix(ctx.namespacePrefix, ctx.namespace);

				// Declare the own prefix only when the parent uses a different namespace
				if (!ctx.namespace.equals(currentNamespace))
				{
					// Binds the empty prefix, making the sync namespace the default for elements
					// written later.
					xmlWriter.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
				}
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
		// Uses the model from the last serialize call; a NullPointerException follows if serialize
		// was never called.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
