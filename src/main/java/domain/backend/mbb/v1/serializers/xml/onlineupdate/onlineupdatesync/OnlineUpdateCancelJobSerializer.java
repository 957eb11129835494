package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateCancelJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for the element declaration "onlineUpdateCancelJob".
 */
public class OnlineUpdateCancelJobSerializer implements IModelSerializer
{
	// Member fields
	private OnlineUpdateCancelJob model = null;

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
		// Wrapper serializer: no tag of its own, only prefix setup followed by the nested type.
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (OnlineUpdateCancelJob) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateCancelJob";
		String currentNamespacePrefix = "onlineUpdateCancelJob";
		// The child context keeps the caller's element name; the nested type serializer writes the
		// tag itself.
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "onlineUpdateCancelJob",
				"http://www.vw.com/mbb/onlineUpdateCancelJob", ctx.name);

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

			// Write the data element "onlineUpdateCancelJob"
			if (this.model.hasOnlineUpdateCancelJob())
			{
				// The nested serializer writes the element in the onlineUpdateCancelJob namespace.
				IModelSerializer onlineUpdateCancelJobSerializer = new OnlineUpdateCancelJobTypeSerializer();
				nextCtx.model = this.model.getOnlineUpdateCancelJob();
				onlineUpdateCancelJobSerializer.serialize(nextCtx);
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element onlineUpdateCancelJob");
				// Nothing has been written yet when this is thrown, so the output stays well
				// formed up to this point.
				throw new SerializerException("Missing required Element onlineUpdateCancelJob");
			}
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
