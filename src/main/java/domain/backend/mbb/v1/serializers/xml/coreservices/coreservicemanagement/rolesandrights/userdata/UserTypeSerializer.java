/*
 * Writes a user as one XML element named by the caller, with optional attributes in the userData
 * namespace followed by child elements. Scalar children are written inline, while the identifier
 * list, role, security level, spin status and status go to their own serializers. One child
 * context, sharing the writer and the userData namespace, is reused for every delegate, each call
 * first setting its model and element name. Output order follows the order of the checks below,
 * and mbbUserId is the only member whose absence raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

/**
 * This class provides a customized logic in order to be able to serialize objects of type "UserType"
 * into a CMD assuming that the CMD has got an XML representation.
 */
public class UserTypeSerializer implements IModelSerializer {
	
	/**
	 * Attribute representing the given object instance to serialize
	 */
    private UserType model = null;

	
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (UserType) context.model;
		org.kxml2.io.KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/userData";
		String currentNamespacePrefix = "userData";
		
		XmlSerializationContext nextContext = new XmlSerializationContext( context.writer, null, "userData", "http://www.vw.com/mbb/userData", context.name );
		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// Declare prefix if necessary as not on same namespace than parent element
				if (!context.namespace.equals("http://www.vw.com/mbb/userData")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag( context.namespace, context.name );
			// All attributes, including xsi:type, must be written right after startTag and before
			// any child, since the XmlSerializer allows attributes only there; values render via
			// String.valueOf, so a boolean true gives "true".
			if (this.model.hasDeletedInBackend()) {
				writer.attribute(nextContext.namespace,"deletedInBackend",String.valueOf(this.model.getDeletedInBackend()));
			}
			
			if (this.model.hasIdPID()) {
				// Attributes use the child context's namespace, so they are qualified with the
				// userData prefix rather than left without a namespace.
				writer.attribute(nextContext.namespace,"idPID",this.model.getIdPID());
			}
			
			if (this.model.hasIsInVehicle()) {
				writer.attribute(nextContext.namespace,"isInVehicle",String.valueOf(this.model.getIsInVehicle()));
			}
			
			if (this.model.hasPushToVehicle()) {
				writer.attribute(nextContext.namespace,"pushToVehicle",String.valueOf(this.model.getPushToVehicle()));
			}
			
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("userData").append(":").append(context.xsiType).toString());
			}
			
			// mbbUserId is required: without it the exception is raised after the start tag and
			// attributes are already out, leaving the element open.
			if (this.model.hasMbbUserId()) {
				writer.startTag("http://www.vw.com/mbb/userData", "mbbUserId");
				writer.text(this.model.getMbbUserId());
				writer.endTag("http://www.vw.com/mbb/userData", "mbbUserId");
			} 
			else {
				Log.d(this.getClass().getName(), "Missing required Element mbbUserId");
				throw new SerializerException("Missing required Element mbbUserId");
			}			
			if (this.model.hasMkIAAIdList()) {
				domain.backend.mbb.v1.serializers.IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata.MkIAAIdListTypeSerializer();
				nextContext.model = this.model.getMkIAAIdList();
				// Every delegate call overwrites model and name on the shared child context, so
				// the name must be set before each call or the previous child's name would be
				// reused.
				nextContext.name="mkIAAIdList";
				serializer.serialize( nextContext );
			}
			if (this.model.hasPuNominationDate()) {
				writer.startTag("http://www.vw.com/mbb/userData", "puNominationDate");
				// DatatypeHandler turns the calendar into xs:dateTime text.
				writer.text(DatatypeHandler.calendarToXsDateTime(this.model.getPuNominationDate()));
				writer.endTag("http://www.vw.com/mbb/userData", "puNominationDate");
			}
			
			if (this.model.hasRole()) {
				domain.backend.mbb.v1.serializers.IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeSerializer();
				nextContext.model = this.model.getRole();
				nextContext.name="role";
				serializer.serialize( nextContext );
			} 
			
			if (this.model.hasSecurityLevel()) {
				domain.backend.mbb.v1.serializers.IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeSerializer();
				nextContext.model = this.model.getSecurityLevel();
				nextContext.name="securityLevel";
				serializer.serialize( nextContext );
			} 
			
			if (this.model.hasSpinLockedWaitingTimeInSeconds()) {
				writer.startTag("http://www.vw.com/mbb/userData", "spinLockedWaitingTimeInSeconds");
				// The waiting time is written as its decimal value, so 30 becomes "30".
				writer.text(Long.toString(this.model.getSpinLockedWaitingTimeInSeconds()));
				writer.endTag("http://www.vw.com/mbb/userData", "spinLockedWaitingTimeInSeconds");
			}
			
			// Spin status goes through SpinStatusTypeSerializer, which writes the model's toString
			// as text and fails on a null result.
			if (this.model.hasSpinStatus()) {
				domain.backend.mbb.v1.serializers.IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata.SpinStatusTypeSerializer();
				nextContext.model = this.model.getSpinStatus();
				nextContext.name="spinStatus";
				serializer.serialize( nextContext );
			} 
			
			if (this.model.hasSsoId()) {
				writer.startTag("http://www.vw.com/mbb/userData", "ssoId");
				writer.text(this.model.getSsoId());
				writer.endTag("http://www.vw.com/mbb/userData", "ssoId");
			} 
			
			if (this.model.hasStatus()) {
				domain.backend.mbb.v1.serializers.IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusTypeSerializer();
				nextContext.model = this.model.getStatus();
				nextContext.name="status";
				serializer.serialize( nextContext );
			}
			// Closing with the caller's namespace and name pairs this end tag with the start tag
			// opened above, after all children have been written.
			writer.endTag( context.namespace, context.name );
			return null;
		} catch (java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    }

  
}
