package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.OnlineUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejob.OnlineUpdateJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for the element declaration "onlineUpdateJob".
 */
public class OnlineUpdateJobSerializer implements IModelSerializer
{
	// Member fields
	private OnlineUpdateJob model = null;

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
		// Wrapper serializer: it writes no tag of its own and passes the caller's element name on
		// to the nested type serializer.
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (OnlineUpdateJob) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJob";
		String currentNamespacePrefix = "onlineUpdateJob";
		// The child context is built with the onlineUpdateJob namespace and prefix and keeps
		// ctx.name.
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJob",
				"http://www.vw.com/mbb/onlineUpdateJob", ctx.name);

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

			// Write the data element "onlineUpdateJob"
			if (this.model.hasOnlineUpdateJob())
			{
				IModelSerializer onlineUpdateJobSerializer = new OnlineUpdateJobTypeSerializer();
				nextCtx.model = this.model.getOnlineUpdateJob();
				// The nested serializer writes the start tag, the content and the end tag.
				onlineUpdateJobSerializer.serialize(nextCtx);
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element onlineUpdateJob");
				// The job element is required, so a wrapper without one fails here.
				throw new SerializerException("Missing required Element onlineUpdateJob");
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
