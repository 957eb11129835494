package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.CancelUpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for the element declaration "cancelUpdateJob".
 */
public class CancelUpdateJobSerializer implements IModelSerializer
{
	// Member fields
	private CancelUpdateJob model = null;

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
		// Wrapper serializer: it writes no tag of its own and hands the parent's name on to the
		// nested serializer.
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (CancelUpdateJob) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/cancelUpdateJob";
		String currentNamespacePrefix = "cancelUpdateJob";
		// The child context keeps ctx.name, so the nested serializer writes the element under the
		// name the caller chose.
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "cancelUpdateJob",
				"http://www.vw.com/mbb/cancelUpdateJob", ctx.name);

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

			// Write the data element "cancelUpdateJob"
			if (this.model.hasCancelUpdateJob())
			{
				// Fully qualified because this class has the same simple name as the one in the
				// cancelupdatejob package.
				IModelSerializer cancelUpdateJobSerializer = new domain.backend.mbb.v1.serializers.xml.onlineupdate.cancelupdatejob.CancelUpdateJobSerializer();
				nextCtx.model = this.model.getCancelUpdateJob();
				cancelUpdateJobSerializer.serialize(nextCtx);
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element cancelUpdateJob");
				// A wrapper with no content is refused here, before anything has been written.
				throw new SerializerException("Missing required Element cancelUpdateJob");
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
