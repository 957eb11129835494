/*
 * Binds one user element from a namespace-aware pull parser into a UserType. Attributes are copied
 * first, then the element's children are read one event at a time. Each recognised child goes to
 * its own binder through a single shared child context, and any other child is skipped whole. The
 * loop stops at the first END_TAG it meets at this level, so every child binder must return with
 * the parser on that child's END_TAG. The finished model is returned and also stored on the
 * caller's context, and number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.MkIAAIdListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.SpinStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserTypeBinder implements IModelBinder {
  public UserTypeBinder() {
  }

  /**
   * Expects the parser on this element's START_TAG, checked against the context's namespace and
   * name, and returns with it on the matching END_TAG. UserListTypeBinder relies on that end
   * position when it binds several users in a row.
   */
  public Object parse(BindingContext bindingCtx) throws BinderException {
    try {
      XmlBindingContext xmlBindingCtx = (XmlBindingContext)bindingCtx;
      KXmlParser parser = xmlBindingCtx.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      // One context serves all children, and only its name changes per child.
      XmlBindingContext childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/userData", parser.getName());
      boolean hasText = false;

      parser.require(XmlPullParser.START_TAG, xmlBindingCtx.namespace, xmlBindingCtx.name);
      UserType model = new UserType();
      int attCount = parser.getAttributeCount();
      for (int i = 0; i < attCount; i++) {
        // Attributes must be read here, before parser.next() moves off the START_TAG, because the
        // pull parser exposes them only on that event.
        handleAttribute(parser, model, i);
      }

      parser.isEmptyElementTag();

      boolean endTag = false;
      while (!endTag) {
        // For an empty element such as <user/> the very next event is its END_TAG, so the loop
        // exits with only the attributes set.
        int event = parser.next();
        String text = parser.getText();

        switch (event) {
          case XmlPullParser.TEXT:
            hasText = true;
            break;
          case XmlPullParser.START_TAG:
            // Set before delegating, so the child binder's own require check is made against the
            // tag the parser is on.
            childCtx.name = parser.getName();
            // strip the namespace prefix from an xsi:type value
            String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
            if (xsiType != null) {
              int idx = xsiType.indexOf(':');
              if (idx > -1) {
                // For example "ns2:RoleType" has ':' at index 3 and becomes "RoleType". A value
                // without ':' is kept as it is.
                xsiType = xsiType.substring(idx+1);
              }
            }

            if ("mbbUserId".equals(parser.getName())) {
              IModelBinder binder = new SimpleTypeBinder();
              Object obj = binder.parse(childCtx);
              // A null result from the simple binder is stored as an empty string.
              model.setMbbUserId(obj == null ? "" : (String)obj);
            } else if ("mkIAAIdList".equals(parser.getName())) {
              IModelBinder binder = new MkIAAIdListTypeBinder();
              Object obj = binder.parse(childCtx);
              model.setMkIAAIdList((MkIAAIdListType)obj);
            } else if ("puNominationDate".equals(parser.getName())) {
              IModelBinder binder = new SimpleTypeBinder();
              Object obj = binder.parse(childCtx);
              model.setPuNominationDate(DatatypeHandler.parseDateTime((String)obj));
            } else if ("role".equals(parser.getName())) {
              IModelBinder binder = new RoleTypeBinder();
              Object obj = binder.parse(childCtx);
              model.setRole((RoleType)obj);
            } else if ("securityLevel".equals(parser.getName())) {
              IModelBinder binder = new SecurityLevelTypeBinder();
              Object obj = binder.parse(childCtx);
              model.setSecurityLevel((SecurityLevelType)obj);
            } else if ("spinLockedWaitingTimeInSeconds".equals(parser.getName())) {
              IModelBinder binder = new SimpleTypeBinder();
              Object obj = binder.parse(childCtx);
              // Long.parseLong throws NumberFormatException on a non-numeric or null value such as
              // "30s", and the catch below turns it into BinderException. A value of "30" gives
              // 30.
              model.setSpinLockedWaitingTimeInSeconds(Long.parseLong((String)obj));
            } else if ("spinStatus".equals(parser.getName())) {
              IModelBinder binder = new SpinStatusTypeBinder();
              Object obj = binder.parse(childCtx);
              model.setSpinStatus((SpinStatusType)obj);
            } else if ("ssoId".equals(parser.getName())) {
              IModelBinder binder = new SimpleTypeBinder();
              Object obj = binder.parse(childCtx);
              model.setSsoId(obj == null ? "" : (String)obj);
            } else if ("status".equals(parser.getName())) {
              IModelBinder binder = new RoleStatusTypeBinder();
              Object obj = binder.parse(childCtx);
              model.setStatus((RoleStatusType)obj);
            } else {
              String unknownTag = parser.getName();
              // skipSubTree leaves the parser on the unknown element's END_TAG, so the loop's
              // next() moves past it and does not take it for this element's end.
              parser.skipSubTree();
              Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownTag).toString());
            }

            break;
          case XmlPullParser.END_TAG:
            // An END_TAG reached here belongs to this element, because each child is consumed
            // through its own end tag before the loop continues.
            endTag = true;
            break;
          default:
            break;
        }

      }

      // Confirms that the END_TAG which stopped the loop is this element's own, and throws
      // XmlPullParserException if it is not.
      parser.require(XmlPullParser.END_TAG, xmlBindingCtx.namespace, xmlBindingCtx.name);

      xmlBindingCtx.model = model;
      return model;
    } catch (NumberFormatException numberFormatException) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
      throw new BinderException(numberFormatException.getMessage(), numberFormatException);
    } catch (IOException ioException) {
      Log.e(getClass().getName(), "I/O error while binding", ioException);
      throw new BinderException(ioException.getMessage(), ioException);
    } catch (XmlPullParserException xmlPullParserException) {
      Log.e(getClass().getName(), "Failed to parse XML input", xmlPullParserException);
      throw new BinderException(xmlPullParserException.getMessage(), xmlPullParserException);
    }
  }
  private void handleAttribute(KXmlParser p, UserType model, int i) throws XmlPullParserException, IOException {
    String prefixedName = p.getAttributeName(i);

    // Names are compared exactly, and with namespace processing on getAttributeName yields the
    // local name. Attributes not matched below are ignored.
    if ("deletedInBackend".equals(prefixedName)) {
      String str = p.getAttributeValue(i);
      model.setDeletedInBackend(Booleans.parseBoolean(str));
    } else if ("idPID".equals(prefixedName)) {
      String str = p.getAttributeValue(i);
      // A null value is stored as an empty string.
      model.setIdPID(str == null ? "" : (String)str);
    } else if ("isInVehicle".equals(prefixedName)) {
      String str = p.getAttributeValue(i);
      model.setIsInVehicle(Booleans.parseBoolean(str));
    } else if ("pushToVehicle".equals(prefixedName)) {
      String str = p.getAttributeValue(i);
      model.setPushToVehicle(Booleans.parseBoolean(str));
    }
  }
}
